package com.galrizo.android.data.remote.response.inspection_details

import java.io.Serializable

/**
 * One choice of a dropdown or rating: the label is shown, the value is stored.
 */
data class Option(
    val label: String,
    val value: String
): Serializable
