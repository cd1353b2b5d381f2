/*
 * Mutable holder for a numbered process result and extra text.
 */
package com.peldafen.smartcommunity.utils

class HttpReturnObject {
    var processNumber = 0
    var processResult: String? = null
    var somethingExtra: String? = null
    var stringBuilder: StringBuilder? = null
}
