/*
 * Describes one editable input: its label, name, type, validation rules and an untyped value.
 */
package com.galrizo.android.data.remote.response.edit_asset

data class Field(
    val label: String,
    val name: String,
    val required: Boolean,
    val type: String,
    val validations: Validations,
    val value: Any
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore these.
     */
    var startedUpdating: Boolean = false
    var updatedValue: String = ""
}
