/*
 * Form field with label, name, type, required flag and Validations.
 */
package com.galrizo.android.data.remote.response.create_asset_form

data class Field(
    val label: String,
    val name: String,
    val required: Boolean,
    val type: String,
    val validations: Validations
)
{
    /**
     * Declared outside the constructor, so equals and copy ignore it.
     */
    var value: String = ""
}
