/*
 * Groups the disabled fields, form entries, active flag and links of the response.
 */
package com.galrizo.android.data.remote.response.edit_asset

data class Result(
    val disabled_fields: List<DisabledField>,
    val form: List<Form>,
    val is_active: Boolean,
    val links: List<Links>
)
