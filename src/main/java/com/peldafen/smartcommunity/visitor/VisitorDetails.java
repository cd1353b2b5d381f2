/*
 * Holds one visitor picked or entered in the visitor step, read through package-private getters by
 * the visit fragment. It also derives from the visitor code whether the visitor is new or already
 * on record.
 */
package com.peldafen.smartcommunity.visitor;

public class VisitorDetails {

    private String strSalutation;
    private String strNewExistingFlag;
    private String strVisitorCode;
    private String strVisitorName;
    private String strGender;
    private String strVisitorMobileNumber;
    private String strVisitorAddress;

    VisitorDetails(String visitorCode, String visitorSalutation, String visitorName, String visitorGender, String mobileNumber,
               String address) {
        strVisitorCode = visitorCode;
        strSalutation = visitorSalutation;
        strVisitorName = visitorName;
        strGender = visitorGender;
        strVisitorMobileNumber = mobileNumber;
        strVisitorAddress = address;

        // An empty code means the visitor has no record yet, giving "NEW"; any other code gives
        // "EXISTING". A null code is not accepted, because equals on it throws
        // NullPointerException.
        if (visitorCode.equals(""))
            strNewExistingFlag = "NEW";
        else
            strNewExistingFlag = "EXISTING";
    }

    String getSalutation() {
        return strSalutation;
    }

    String getNewExistingFlag() {
        return strNewExistingFlag;
    }

    String getVisitorCode() {
        return strVisitorCode;
    }

    String getVisitorName() {
        return strVisitorName;
    }

    String getGender() {
        return strGender;
    }

    String getVisitorMobileNumber() {
        return strVisitorMobileNumber;
    }

    String getVisitorAddress() {
        return strVisitorAddress;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        strNewExistingFlag = null;
        strVisitorCode = null;
        strSalutation = null;
        strVisitorName = null;
        strGender = null;
        strVisitorMobileNumber = null;
        strVisitorAddress = null;
    }
}
