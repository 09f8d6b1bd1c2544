/*
 * Holds one described input field and its values as a Serializable data class.
 */
package com.galrizo.android.data.remote.response.inspection_details

import java.io.Serializable

/**
 * Every property except newValue is nullable and defaults to null; newValue starts as an empty
 * string.
 */
data class Field(
    val label: String?=null,
    val name: String?=null,
    val required: Boolean?=null,
    val type: String?=null,
    val validations: Validations ?= null,
    var value: String ?= null,
    var newValue: String = "",
    val value_label: String ?= null
) :Serializable
