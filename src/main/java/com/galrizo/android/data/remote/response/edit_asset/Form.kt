/*
 * Describes one form entry with nested fields, options and validation rules; value and value_label
 * can be reassigned.
 */
package com.galrizo.android.data.remote.response.edit_asset

data class Form(
    val fields: List<Field>,
    val is_broken: Boolean,
    val label: String,
    val name: String,
    val options: List<Option>,
    val required: Boolean,
    val type: String,
    val validations: ValidationsX,
    var value: Any,
    var value_label: String
) {
    /**
     * Body properties, so equals, hashCode and copy never see these edit flags.
     */
    var startedUpdating: Boolean = false
    var updatedValue: String = ""
}
