/*
 * Runs an OTP screen's state: a 60-second countdown published as text, plus OTP verify and resend
 * requests. Each request's state lives in a private Resource LiveData, exposed as a data stream
 * and a loading flag. Requests run on the io scheduler and report through postValue, their
 * subscriptions held in the shared compositeDisposable. timerData emits nothing until startTimer
 * is called, and onDestroy stops both the requests and the countdown.
 */
package com.galrizo.android.ui.otp_verification

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galrizo.android.data.remote.response.otp_verification.OTPVerificationResponse
import com.galrizo.android.data.remote.response.otp_verification.ResendOTPResponse
import com.galrizo.android.data.repository.OTPVerificationRepo
import com.galrizo.android.ui.base.BaseViewModel
import com.galrizo.android.utils.common.Resource
import com.galrizo.android.utils.common.Status
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable

class OTPVerificationViewModel(
    schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper, private val otpVerificationRepo: OTPVerificationRepo,
) : BaseViewModel(schedulerProvider, compositeDisposable, networkHelper) {

    val timerData = MutableLiveData<String>()

    /**
     * Ticks about once a second for 60 seconds, posting the milliseconds left as a string (near
     * "59000" first); onFinish posts "0" so observers see an end value.
     */
    val timer = object : CountDownTimer(60000, 1000) {
        override fun onFinish() {
            timerData.postValue("0")
        }

        override fun onTick(millisUntilFinished: Long) {
            timerData.postValue(millisUntilFinished.toString())
        }

    }

    fun startTimer() {
        timer.start()
    }

    private val verifyOTPLiveData = MutableLiveData<Resource<OTPVerificationResponse>>()

    /**
     * Each read of this getter builds a new mapped LiveData, so an observer must keep the instance
     * it subscribed to. It forwards the data of every Resource posted, not only success.
     */
    val verifyOtp: LiveData<OTPVerificationResponse?>
        get() = Transformations.map(verifyOTPLiveData) { it.data }

    /**
     * True only while the last posted status is LOADING; a success or error post turns it false.
     */
    val isProgressVerifyOTP: LiveData<Boolean?>
        get() = Transformations.map(verifyOTPLiveData) { it -> it.status == Status.LOADING }

    fun verifyOTP(otpString: String) {
        // If the connectivity check fails, nothing is posted, so the progress flag stays
        // unchanged.
        if (checkInternetConnectionWithMessage()) {
            verifyOTPLiveData.postValue(Resource.loading())

            compositeDisposable.add(
                otpVerificationRepo.otpVerification(otpString)
                    .subscribeOn(schedulerProvider.io())
                    .subscribe(
                        { apiResponse ->
                            otpVerificationRepo.saveUserData(apiResponse)
                            // User data is saved before success is posted, so observers reacting
                            // to success can rely on it being stored.
                            verifyOTPLiveData.postValue(Resource.success(apiResponse))
                        }, { handleError ->
                            handleNetworkError(handleError)
                            // postValue is needed because, with subscribeOn(io) and no observeOn,
                            // these callbacks run off the main thread.
                            verifyOTPLiveData.postValue(Resource.error())
                        })
            )
        }
    }

    private val resendOTPLiveData = MutableLiveData<Resource<ResendOTPResponse>>()

    val resendOTP: LiveData<ResendOTPResponse?>
        get() = Transformations.map(resendOTPLiveData) { it.data }

    val isResendOTPProgress: LiveData<Boolean?>
        get() = Transformations.map(resendOTPLiveData) { it -> it.status == Status.LOADING }

    fun resendOTP() {
        if (checkInternetConnectionWithMessage()) {
            resendOTPLiveData.postValue(Resource.loading())

            compositeDisposable.add(
                otpVerificationRepo.resendOTP().subscribeOn(schedulerProvider.io())
                    .subscribe({ apiResponse ->
                        resendOTPLiveData.postValue(Resource.success(apiResponse))
                    }, { handleError ->
                        handleNetworkError(handleError)
                        // Ends resend loading; observers of resendOTP receive this error
                        // Resource's data.
                        resendOTPLiveData.postValue(Resource.error())
                    })
            )
        }
    }

    override fun onCreate() {
    }

    fun onDestroy() {
        // Clearing ends the in-flight requests, so no result is posted after teardown; requests
        // made after a rotation still run.
        compositeDisposable.clear()
        timer.cancel()
    }

    /**
     * Reads straight through to the repository on every call; nothing is cached here.
     */
    fun getOTPString(): String {
        return otpVerificationRepo.getContatenatedNumber()
    }

    fun getAuthType(): String {
        return otpVerificationRepo.getAuthType()
    }

    fun getMFAStatus(): Boolean {
        return otpVerificationRepo.getMFAStatus()
    }
}
