/*
 * Holds an API error, where only statusCode and message are read from or written to JSON.
 */
package com.galrizo.android.utils.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NetworkError(val status: Int = -1, @SerializedName("statusCode") @Expose val statusCode: String = "-1", @SerializedName("message") @Expose val message: String = "Something went wrong")
