/*
 * Carries integer min and max limits as one Serializable value.
 */
package com.galrizo.android.data.remote.response.inspection_details

import java.io.Serializable

data class Length(
    val max: Int,
    val min: Int
):Serializable
