/*
 * Picks the drawable for an asset form field from its label, in either an active or an inactive
 * look. Labels are compared after lowercasing, and any label without its own icon falls back to an
 * icon chosen by the field type.
 */
package com.galrizo.android.utils.common

import com.galrizo.android.R

class CreateAssetIconSelector {
    companion object {
        /**
         * For example, label "Serial No" when active gives ic_serial_no_active. "arrow" ignores
         * isActive, and "description" and "textarea" share icons. Label "Notes" with type
         * "Number", inactive, falls through to ic_number_inactive.
         */
        fun selectIcon(label: String, type: String, isActive: Boolean): Int {
            return when (label.lowercase()) {
                "asset name" -> if (isActive) R.drawable.ic_asset_name_active else R.drawable.ic_asset_name_inactive
                "make" -> if (isActive) R.drawable.ic_make_active else R.drawable.ic_make
                "model" -> if (isActive) R.drawable.ic_model_active else R.drawable.ic_model_inactive
                "serial no" -> if (isActive) R.drawable.ic_serial_no_active else R.drawable.ic_serial_no_inactive
                "length" -> if (isActive) R.drawable.ic_length_active else R.drawable.ic_length_inactive
                "height" -> if (isActive) R.drawable.ic_height_active else R.drawable.ic_height_inactive
                "width" -> if (isActive) R.drawable.ic_width_active else R.drawable.ic_width_inactive
                "weight" -> if (isActive) R.drawable.ic_weight_active else R.drawable.ic_weight_inactive
                "category" -> if (isActive) R.drawable.ic_category_active else R.drawable.ic_category_inactive
                "year" -> if (isActive) R.drawable.ic_year_active else R.drawable.ic_year_inactive
                "asset id" -> if (isActive) R.drawable.ic_asset_id_active else R.drawable.ic_asset_id_inactive
                "hours or miles" -> if (isActive) R.drawable.ic_hours_active else R.drawable.ic_hours_inactive
                "description" -> if (isActive) R.drawable.ic_description_active else R.drawable.ic_description_inactive
                "textarea" -> if (isActive) R.drawable.ic_description_active else R.drawable.ic_description_inactive
                "location" -> if (isActive) R.drawable.ic_location_active else R.drawable.ic_location_inactive
                "search" -> if (isActive) R.drawable.ic_arrow_active else R.drawable.ic_arrow_inactive
                "dropdown", "select", "status" -> if (isActive) R.drawable.ic_drop_down_active else R.drawable.ic_drop_down_inactive
                "arrow" -> R.drawable.ic_arrow_down
                else -> selectTypeIcon(type, isActive)
            }
        }

        fun selectTypeIcon(type: String, isActive: Boolean): Int {

            // Kotlin's lowercase() uses the invariant locale, so matching does not change with the
            // device language. Any unknown type gets the same icons as "textarea".
            return when (type.lowercase()) {
                "textarea" -> if (isActive) R.drawable.ic_textarea_attribute_filled else R.drawable.ic_textarea_attribute_inactive
                "text" -> if (isActive) R.drawable.ic_input_active else R.drawable.ic_input_inactive
                "number" -> if (isActive) R.drawable.ic_number_active else R.drawable.ic_number_inactive
                "search" -> if (isActive) R.drawable.ic_arrow_active else R.drawable.ic_arrow_inactive
                "select" -> if (isActive) R.drawable.ic_drop_down_active else R.drawable.ic_drop_down_inactive
                else -> if (isActive) R.drawable.ic_textarea_attribute_filled else R.drawable.ic_textarea_attribute_inactive
            }
        }
    }


}
