// Stand-in for the OTPListener of the JitPack-only com.otpview OTP view library (not served here): told of each change and of a complete OTP.
package com.otpview;

public interface OTPListener {
    /** Called after every change of the entered text. */
    void onInteractionListener();

    /** Called when as many digits as the view's length (5 by default) have been entered. */
    void onOTPComplete(String otp);
}
