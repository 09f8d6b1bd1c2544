/*
 * Holds an integer max and min pair, which Validations uses as its optional value bounds.
 */
package com.galrizo.android.data.remote.response.inspection_details

import java.io.Serializable

data class Value(
    val max: Int,
    val min: Int
) : Serializable
