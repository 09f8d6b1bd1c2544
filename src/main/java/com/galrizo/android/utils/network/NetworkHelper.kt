/*
 * Reports whether the device has an internet-capable active network and turns failures from
 * network calls into NetworkError values. castToNetworkError maps a connection failure to status
 * 0, and an HTTP error to its code plus the statusCode and message parsed from the error body. Any
 * other throwable, or a failure while parsing, gives the defaults -1, "-1" and "Something went
 * wrong".
 */
package com.galrizo.android.utils.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.galrizo.android.utils.log.Logger
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import java.io.IOException
import java.net.ConnectException
import javax.inject.Singleton

@Singleton
class NetworkHelper(private val context: Context) {

    fun isNetworkConnected(): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetwork
        val networkCapabilities = cm.getNetworkCapabilities(activeNetwork)
        // Null capabilities, as when there is no active network, count as offline.
        return networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun connectivityManager(): ConnectivityManager {
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    fun castToNetworkError(throwable: Throwable) : NetworkError {
        val networkError = NetworkError()
        try {
            when (throwable) {
                is ConnectException -> {
                    return NetworkError(0, "0")
                }
                is HttpException -> {
                    // Only @Expose fields are read, so status is not taken from the body and is
                    // replaced by the HTTP code below.
                    val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
                    val response = throwable.response()
                    // A null or empty body makes fromJson return null, so reading
                    // apiError.statusCode throws NullPointerException, which is caught below and
                    // yields the default error.
                    val apiError = gson.fromJson(
                        response.errorBody()?.string(),
                        NetworkError::class.java
                    )
                    return NetworkError(throwable.code(), apiError.statusCode, apiError.message)
                }
            }
        } catch (e: IOException) {
            Logger.e(TAG, e.toString())
        } catch (e: JsonSyntaxException) {
            Logger.e(TAG, e.toString())
        } catch (e: NullPointerException) {
            Logger.e(TAG, e.toString())
        }
        // Reached for throwable types not matched above and after any of the caught exceptions.
        return networkError
    }

    companion object {
        private const val TAG = "NetworkHelper"
    }
}
