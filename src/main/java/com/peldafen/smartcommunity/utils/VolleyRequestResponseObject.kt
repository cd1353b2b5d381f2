package com.peldafen.smartcommunity.utils

class VolleyRequestResponseObject() {
    var processNumber: Int = 0
    var url: String? = null
    var submitData: String? = null
    var processResult: String? = null
    var responseString: String? = null
    var reqPropType: String? = null
    var reqPropValue: String? = null
    var somethingExtra: String? = null

    /**
     * Sets only the request fields; the result, response and request-property fields stay null
     * until set.
     */
    constructor(processNumber: Int, url: String?, submitData: String? = null) : this() {
        this.processNumber = processNumber
        this.url = url
        this.submitData = submitData
    }
}
