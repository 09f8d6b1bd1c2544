/*
 * Form entry with nested fields, options and nullable ValidationsX.
 */
package com.galrizo.android.data.remote.response.create_asset_form

data class Result(
    val fields: List<Field>,
    val label: String,
    val name: String,
    val options: List<Option>,
    val required: Boolean,
    val type: String,
    val validations: ValidationsX?
)
{
    /**
     * Body properties, left out of equals and copy; both start empty.
     */
    var value: String = ""
    var valueId: String = ""
}
