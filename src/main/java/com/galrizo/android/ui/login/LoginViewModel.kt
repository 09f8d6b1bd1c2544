/*
 * Runs the email/password and SSO login requests through LoginRepo and exposes their outcomes as
 * LiveData for a screen to observe. Each request first checks connectivity, then posts a loading
 * Resource and subscribes to the repo call on the io scheduler. The result is posted as success or
 * error into one of two private holders. The public members map each holder either to its response
 * data or to a loading flag. Subscriptions live in the shared CompositeDisposable, which onDestroy
 * clears, and the remaining methods hand preference values straight to LoginRepo.
 */
package com.galrizo.android.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galrizo.android.data.remote.response.LoginSsoResponse
import com.galrizo.android.data.remote.response.login.LoginResponse
import com.galrizo.android.data.repository.LoginRepo
import com.galrizo.android.ui.base.BaseViewModel
import com.galrizo.android.utils.common.Resource
import com.galrizo.android.utils.common.Status
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable

class LoginViewModel(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper,
    private val loginRepo: LoginRepo
) : BaseViewModel(schedulerProvider, compositeDisposable, networkHelper) {

    override fun onCreate() {

    }

    /**
     * Holds the whole Resource, so both the response data and the loading state come from this
     * single source.
     */
    private val loginResponse = MutableLiveData<Resource<LoginResponse>>()
    /**
     * Each read of this getter builds a new mapped LiveData, so an observer must keep the instance
     * it subscribed to. It emits the Resource's data on every post, including loading and error
     * posts.
     */
    val login: LiveData<LoginResponse>
        get() = Transformations.map(loginResponse) {
            it.data
        }

    private val loginSsoResponse = MutableLiveData<Resource<LoginSsoResponse>>()
    val loginSso: LiveData<LoginSsoResponse>
        get() = Transformations.map(loginSsoResponse) {
            it.data
        }

    /**
     * Yields true only while the latest post is LOADING, and any later success or error post turns
     * it false.
     */
    fun isAPIFetching(): LiveData<Boolean> {
        return Transformations.map(loginResponse) {
            it.status == Status.LOADING
        }
    }

    /**
     * Applies the same loading rule as isAPIFetching, but to the SSO holder.
     */
    fun isAPIFetching1(): LiveData<Boolean> {
        return Transformations.map(loginSsoResponse) {
            it.status == Status.LOADING
        }
    }


    /**
     * clear() disposes pending subscriptions but keeps the container usable, so later login calls
     * can still add to it.
     */
    fun onDestroy() {
        compositeDisposable.clear()
    }

    fun loginAPI(email: String, password: String) {
        // When offline, nothing is posted, so observers keep whatever state they last saw.
        if (checkInternetConnectionWithMessage()) {
            loginResponse.postValue(Resource.loading())
            compositeDisposable.add(
                loginRepo.login(email, password)
                    .subscribeOn(schedulerProvider.io())
                    .subscribe({
                        // Only statusCode 200 counts as success. Any other code in a delivered
                        // response is posted as an error.
                        if (it.statusCode == 200) {
                            loginResponse.postValue(Resource.success(it))
                            // Saving happens only on the 200 branch, so a failed attempt leaves
                            // previously stored login data untouched.
                            loginRepo.saveLoginData(it)
                        } else {
                            loginResponse.postValue(Resource.error())
                        }
                    }, {
                        // Posting the error here also turns the loading flag false before the
                        // failure is passed to handleNetworkError.
                        loginResponse.postValue(Resource.error())
                        handleNetworkError(it)
                    })
            )
        }
    }

    /**
     * Follows the same connectivity, loading, and 200 rules as loginAPI, but a successful SSO
     * reply is only posted and not saved.
     */
    fun loginSsoAPI(email: String) {
        if (checkInternetConnectionWithMessage()) {
            loginSsoResponse.postValue(Resource.loading())
            compositeDisposable.add(
                loginRepo.loginSso(email)
                    .subscribeOn(schedulerProvider.io())
                    .subscribe({
                        if (it.statusCode == 200) {
                            loginSsoResponse.postValue(Resource.success(it))
                        } else {
                            loginSsoResponse.postValue(Resource.error())
                        }
                    }, {
                        loginSsoResponse.postValue(Resource.error())
                        handleNetworkError(it)
                    })
            )
        }
    }

    /**
     * Passes the id through to LoginRepo unchanged, and it may be null.
     */
    fun saveDeviceId(uniqueDeviceId: String?) {
        loginRepo.saveDeviceId(uniqueDeviceId)
    }

    fun overlaySharedPreferences(overlayOnOff: Boolean) {
        loginRepo.overlaySharedPreferences(overlayOnOff)
    }

    fun mediaSharedPreferences(mediaVisibleOnOff: Boolean) {
        loginRepo.mediaSharedPreferences(mediaVisibleOnOff)
    }

    fun loginTypeSharedPreferences(type: String) {
        loginRepo.loginTypeSharedPreferences(type)
    }

    /**
     * Reads loginType from the repo on every call, so the value is never cached here.
     */
    fun getLoginType(): String = loginRepo.loginType

}
