/*
 * Describes one asset value with optional validations, nested fields and options, and is
 * Serializable.
 */
package com.galrizo.android.data.remote.response.inspection_details

import java.io.Serializable

/**
 * Every property except newValue is nullable and defaults to null, while newValue defaults to an
 * empty string; only fields and options are read-only.
 */
data class Asset(
    var is_broken: Boolean? = null,
    var label: String? = null,
    var name: String? = null,
    var required: Boolean? = null,
    var type: String? = null,
    var value: String? = null,
    var value_label: String? = null,
    var validations: Validations? = null,
    var newValue: String = "",
    val fields: List<Field>? = null,
    val options: List<Option>? = null,
) : Serializable
