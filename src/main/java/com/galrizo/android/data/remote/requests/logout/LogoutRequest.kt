/*
 * Holds the logout target field, which defaults to the string "0" when no value is given.
 */
package com.galrizo.android.data.remote.requests.logout

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LogoutRequest(
    @SerializedName("target")
    @Expose
    var target: String = "0"
)
