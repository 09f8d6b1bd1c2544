// Stand-in for the com.mukesh OTP view library, which no registry here serves: its completion
// callback.
package com.mukesh

/** Told the code once every box of an [OtpView] is filled. */
fun interface OnOtpCompletionListener {
    fun onOtpCompleted(otp: String)
}
