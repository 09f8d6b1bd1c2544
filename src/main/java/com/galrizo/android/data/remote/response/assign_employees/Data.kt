/*
 * One entry of Result.data; all fields default to null, and only name and email are mutable.
 */
package com.galrizo.android.data.remote.response.assign_employees

data class Data(
    val emp_id: String? = null,
    var name: String? = null,
    val organization: String? = null,
    val is_self: Boolean? = null,
    var email: String? = null,
    val picture_url: String? = null,

)
