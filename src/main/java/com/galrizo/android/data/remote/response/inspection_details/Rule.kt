/*
 * Holds a rule's operator and value, plus a flag for whether a comment is required.
 */
package com.galrizo.android.data.remote.response.inspection_details

import java.io.Serializable

data class Rule(
    val is_comment_required: Boolean,
    val operator: String,
    val value: String
) : Serializable
