/*
 * Carries one specification entry as plain data with nested fields, options, optional rules and
 * validations; value and newValue are mutable, and newValue starts empty.
 */
package com.galrizo.android.data.remote.response.inspection_details

import java.io.Serializable

data class Specification(
    val fields: List<Field>,
    val rules: List<RuleX>? = null,
    val is_broken: Boolean,
    val label: String,
    val name: String,
    val options: List<Option>,
    val required: Boolean,
    val type: String,
    val validations: Validations,
    var value: String,
    var newValue : String = "",
    val value_label: String
) : Serializable
