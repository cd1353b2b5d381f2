package com.peldafen.smartcommunity.utils.design.proxyregistry

/**
 * Holds shared values by key; getProperty returns null for a key that was never set.
 */
interface Registry<K, V> {
    fun setProperty(key: K, value: V)
    fun getProperty(key: K): V?
}
