// Stand-in for the OtpView library's OnOtpCompletionListener (not served by Maven Central).
package com.mukesh;

public interface OnOtpCompletionListener {

    void onOtpCompleted(String otp);
}
