/*
 * Base class for screen view models. It owns the Rx subscriptions and any network callbacks it
 * registers, and releases both in onCleared. handleNetworkError maps a failure's status code onto
 * one of several observable channels: a string resource id, the server's own text, a 404 text, a
 * cancel code or a logout signal. universalConnection feeds connectivity changes into
 * networkLiveData. Every update here uses postValue, so updates may come from background threads.
 */
package com.galrizo.android.ui.base

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log

import androidx.annotation.CallSuper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.galrizo.android.R
import com.galrizo.android.utils.common.Resource
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import java.net.HttpURLConnection

abstract class BaseViewModel(
    protected val schedulerProvider: SchedulerProvider,
    protected val compositeDisposable: CompositeDisposable,
    protected val networkHelper: NetworkHelper
) : ViewModel() {

    /**
     * Errors given as string resource ids, used for connectivity and generic server failures.
     */
    val messageStringId = MutableLiveData<Resource<Int>>()
    /**
     * Errors that carry the server's own message text.
     */
    val messageString = MutableLiveData<Resource<String>>()
    /**
     * Receives only the code 417, posted together with that error's message.
     */
    val cancelErrorString = MutableLiveData<Int>()
    val errorString = MutableLiveData<Resource<String>>()
    /**
     * On forced logout this receives an empty string, so only the event itself carries meaning.
     */
    val logoutLiveData = MutableLiveData<String>()

    /**
     * Whether the network that last changed state reports internet capability.
     */
    val networkLiveData = MutableLiveData<Boolean>()

    /**
     * Callbacks registered by universalConnection, kept so that onCleared can unregister them.
     */
    private val networkCallbacks = mutableListOf<ConnectivityManager.NetworkCallback>()

    @CallSuper
    override fun onCleared() {
        // This disposes rather than clears, so the container then disposes anything added later
        // and the view model cannot subscribe again.
        compositeDisposable.dispose()
        networkCallbacks.forEach { networkHelper.connectivityManager().unregisterNetworkCallback(it) }
        // Emptied so that a second onCleared, for example from onManualCleared and then from the
        // framework, does not unregister the same callback twice, which ConnectivityManager
        // rejects.
        networkCallbacks.clear()
        super.onCleared()
    }

    abstract fun onCreate()

    /**
     * When offline it returns false and posts the no-internet message; checkInternetConnection
     * below only checks.
     */
    protected fun checkInternetConnectionWithMessage(): Boolean {
        return if (networkHelper.isNetworkConnected()) true
        else {
            messageStringId.postValue(
                Resource.error(
                    R.string.txt_error_internet_connection
                )
            )
            false
        }
    }

    fun checkInternetConnection(): Boolean = networkHelper.isNetworkConnected()

    /**
     * Returns null and does nothing for a null error. Otherwise it logs the error, converts it
     * with castToNetworkError and posts to one channel chosen by status, returning Unit.
     */
    protected fun handleNetworkError(err: Throwable?): Unit? =
        err?.let {
            Log.e("ServerApi_Error", it.toString())
            val error = networkHelper.castToNetworkError(it)
            when (error.status) {
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    messageString.postValue(Resource.error(error.message))
                }

                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    // A 401 triggers logout first, then shows the server message.
                    forcedLogoutUser()
                    messageString.postValue(Resource.error(error.message))
                }

                HttpURLConnection.HTTP_FORBIDDEN -> {
                    messageString.postValue(Resource.error(error.message))
                }

                // A 404's message goes to errorString, whose observers show it or their not-found panel.
                HttpURLConnection.HTTP_NOT_FOUND -> {
                    errorString.postValue(Resource.error(error.message))
                }

                HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                    messageStringId.postValue(Resource.error(R.string.network_internal_error))
                }

                HttpURLConnection.HTTP_UNAVAILABLE -> {
                    messageStringId.postValue(Resource.error(R.string.network_server_not_available))
                }

                // A 422 is treated like 400 and 403, showing the server text unchanged.
                422 -> {
                    messageString.postValue(Resource.error(error.message))
                }

                417 -> {
                    messageString.postValue(Resource.error(error.message))
                    // For 417 the code is also posted on cancelErrorString.
                    cancelErrorString.postValue(417)
                }

                0 -> {
                    // Status 0 and any unlisted status show the same connection error; a 502, for
                    // example, falls to else.
                    messageStringId.postValue(Resource.error(R.string.server_connection_error))
                }

                -1 -> {
                    messageStringId.postValue(Resource.error(R.string.network_default_error))
                }

                else -> {
                    messageStringId.postValue(Resource.error(R.string.server_connection_error))
                }
            }
        }

    @CallSuper
    protected open fun forcedLogoutUser() {
        // Overrides must call super so that observers still receive the logout event.
        logoutLiveData.postValue("")
    }

    fun universalConnection() {

        val manager = networkHelper.connectivityManager()

        // Each call registers a new callback that stays until the view model is cleared, so call
        // it once per view model.
        manager.registerNetworkCallback(
            NetworkRequest.Builder().build(),
            object : ConnectivityManager.NetworkCallback() {
                // Posts false when the network's capabilities come back null.
                override fun onAvailable(network: Network) {
                    networkLiveData.postValue(
                        manager.getNetworkCapabilities(network)
                            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
                    )
                }

                // Checks only the lost network, so this does not tell whether another network is
                // still up.
                override fun onLost(network: Network) {
                    networkLiveData.postValue(
                        manager.getNetworkCapabilities(network)
                            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
                    )
                }
            }.also { networkCallbacks.add(it) }
        )

    }

}
