/*
 * Carries one request and its outcome as plain mutable fields: a process number, URL and submit
 * data set at construction, then a result, response string, request-property type and value, and
 * somethingExtra, each through its own setter. No field is checked, and any holder of the same
 * object sees every later set.
 */
package com.peldafen.smartcommunity.utils;

public class VolleyRequestResponseObject {
    /**
     * With the no-argument constructor this stays 0, so 0 cannot tell an unset number from one set
     * to 0.
     */
    private int processNumber = 0;
    private String url = null;
    private String submitData = null;
    private String processResult = null;
    private String responseString = null;
    private String reqPropType = null;
    private String reqPropValue = null;
    private String somethingExtra = null;

    /**
     * Leaves processNumber at 0 and every string null, for filling through setters.
     */
    public VolleyRequestResponseObject() {
    }

    /**
     * Sets only the request fields; the result, response and request-property fields stay null
     * until set.
     */
    public VolleyRequestResponseObject(int processNumber, String url, String submitData) {
        this.processNumber = processNumber;
        this.url = url;
        this.submitData = submitData;
    }

    public VolleyRequestResponseObject(int processNumber, String url) {
        // Delegates with null submit data; for example (3, url) gives processNumber 3, that url
        // and submitData null.
        this(processNumber, url, null);
    }

    public int getProcessNumber() {
        return processNumber;
    }

    public void setProcessNumber(int processNumber) {
        this.processNumber = processNumber;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSubmitData() {
        return submitData;
    }

    public void setSubmitData(String submitData) {
        this.submitData = submitData;
    }

    public String getProcessResult() {
        return processResult;
    }

    public void setProcessResult(String processResult) {
        this.processResult = processResult;
    }

    public String getResponseString() {
        return responseString;
    }

    public void setResponseString(String responseString) {
        this.responseString = responseString;
    }

    public String getReqPropType() {
        return reqPropType;
    }

    public void setReqPropType(String reqPropType) {
        this.reqPropType = reqPropType;
    }

    public String getReqPropValue() {
        return reqPropValue;
    }

    public void setReqPropValue(String reqPropValue) {
        this.reqPropValue = reqPropValue;
    }

    public String getSomethingExtra() {
        return somethingExtra;
    }

    public void setSomethingExtra(String somethingExtra) {
        this.somethingExtra = somethingExtra;
    }
}
