/*
 * Holds the credentials that Gson maps to the JSON keys email and password; the password may stay
 * null.
 */
package com.galrizo.android.data.remote.requests.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoginRequest (
    @SerializedName("email")
    @Expose
    var email: String,

    @SerializedName("password")
    @Expose
    var password: String? = null
)
