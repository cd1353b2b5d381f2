/*
 * Declares a key-to-string config lookup whose result may be null.
 */
package com.peldafen.smartcommunity.utils.design.config

interface ConfigHelper {
    fun getConfigValue(key: String): String?
}
