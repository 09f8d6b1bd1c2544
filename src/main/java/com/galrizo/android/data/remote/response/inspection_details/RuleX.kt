/*
 * Like Rule, but pairs operator and value with a list of actions instead of a comment flag.
 */
package com.galrizo.android.data.remote.response.inspection_details

import java.io.Serializable

data class RuleX(
    val actions: List<Action>,
    val operator: String,
    val value: String
) : Serializable
