/*
 * Carries a token and new password as a request body; @Expose and @SerializedName fix both JSON
 * keys.
 */
package com.galrizo.android.data.remote.requests.reset_password

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(
    @Expose
    @SerializedName("token")
    var token: String,
    @Expose
    @SerializedName("password")
    var password: String
)
