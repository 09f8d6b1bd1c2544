/*
 * Checks asset form entries before create or edit submission, and forces upper-case input on the
 * asset id field. Each check walks a map of form entries and applies the same chain of rules per
 * entry: required, nested field lengths, overall length, regex pattern, then a minimum year. The
 * first rule that fails sets the message and ends the walk. The result is null when every entry
 * passes. The create check reads each entry's value, while the edit check reads updatedValue
 * instead.
 */
package com.galrizo.android.ui.create_asset.asset_create_form

import android.text.InputFilter
import android.util.Log
import com.galrizo.android.data.remote.response.create_asset_form.Result
import com.galrizo.android.data.remote.response.edit_asset.Form
import com.google.android.material.textfield.TextInputEditText

class AssetValidations {

    companion object{

        /**
         * Matches the label case-insensitively, so "Asset ID" qualifies. Assigning filters
         * replaces any filters the field already had with AllCaps alone. The return value only
         * says whether the label matched.
         */
        fun validation(editText: TextInputEditText, label: String): Boolean {
            if (label.lowercase() == "asset id") {
                editText.filters = arrayOf(InputFilter.AllCaps())
                return true
            }else{
                return false
            }
        }

        /**
         * Returns the message for the first failing entry, or null when none fails.
         */
        fun checkButtonValidation(hashMap: HashMap<String, Result?>): String? {
            var error: String? = null
            // HashMap iteration order is not insertion order, so when several entries fail, the
            // one reported depends on hash order.
            loop@for ((key, value) in hashMap) {
                if (value?.validations?.required == true) {
                    if (value.value.isNullOrEmpty()) {
                        error = "${value.label} is required."
                        break@loop // Use label from the current value
                    }
                }

                // Only nested fields whose name equals the map key are checked. An empty required
                // field gets a composed message; a non-empty one must have a length within its
                // min..max.
                if (!value?.fields.isNullOrEmpty()) {
                    for (field in value?.fields!!) {
                        if (key == field.name) {
                            if (field.required && field.value.isEmpty()) {
                                error = "${value?.label}'s ${field.label} is required."
                                // This break only leaves the inner loop; the error check below
                                // then ends the outer one.
                                break
                            } else if (field.required) {
                                if (field.value.length >= field.validations.length.min && field.value.length <= field.validations.length.max) {
                                    // Validation passed
                                } else {
                                    error = field.validations.message
                                    break
                                }
                            }
                        }
                    }
                    if (!error.isNullOrEmpty()) {
                        break@loop
                    }
                }

                if (!value?.value.isNullOrEmpty()) {
                    // A non-empty value with no length rule is still held to 0..1000 characters,
                    // so 1001 characters fails with the entry's message, or a generic one if null.
                    val min = value?.validations?.length?.min ?: 0
                    val max = value?.validations?.length?.max ?: 1000 // Default max if not specified

                    // With min 3 and max 10, "ab" (length 2) fails. A null value cannot reach
                    // here, because of the emptiness guard above.
                    if (value?.value?.length in min..max) {
                        // Validation passed
                    } else {
                        error = value?.validations?.message ?: "${value?.label} is invalid."
                        break@loop
                    }
                }

                // Perform pattern matching validation
                if (!value?.validations?.pattern.isNullOrEmpty()) {
                    // Regex.matches needs the whole input to match, not a substring. If the value
                    // is null, let yields null rather than false, so the entry passes.
                    if (value?.validations?.pattern?.let {
                            val regex = Regex(it)
                            value?.value?.let { input -> regex.matches(input) }
                        } == false) {
                        error = value?.validations?.message
                        break@loop
                    }
                }

                if (key == "year") {
                    if (!value?.value.isNullOrEmpty() && key == "year") {
                        // 1900 itself passes here.
                        if ((value?.value?.toIntOrNull() ?: 0) >= 1900) {
                            // Validation passed
                        } else {
                            error = value?.validations?.message
                            break@loop
                        }
                    }
                }
            }
            return error
        }

        /**
         * The out projection accepts maps whose values are any subtype of Form.
         */
        fun checkEditButtonValidation(hashMap: HashMap<String, out Form?>): String? {
            var error: String? = null
            loop@for ((key, value) in hashMap) {
                if (value?.validations?.required == true) {
                    // An empty required entry reports its own validation message, except
                    // location_id and category_id, which get the fixed texts below.
                    if (value.updatedValue.isNullOrEmpty()) {
                        error = value.validations?.message
                        if (key.lowercase() == "location_id") {
                            if (value.updatedValue.isNullOrEmpty()) {
                                error = "Please enter a valid Location."
                                break@loop
                            }
                        }
                        if (key.lowercase() == "category_id") {
                            if (value.updatedValue.isNullOrEmpty()) {
                                error = "Please enter a valid Category."
                                break@loop
                            }
                        }
                        break@loop
                    }
                }

                if (!value?.fields.isNullOrEmpty()) {
                    for (field in value?.fields!!) {
                        // Unlike the create check, no separate emptiness test is made here. An
                        // empty required field fails only when its minimum length is above 0.
                        if (key == field.name && field.required) {
                            if (field.updatedValue.length >= field.validations.length.min && field.updatedValue.length <= field.validations.length.max) {
                                // Validation passed
                            } else {
                                error = field.validations.message
                                break
                            }
                        }
                    }
                    if (!error.isNullOrEmpty()) {
                        break@loop
                    }
                }

                // Applies the same default 0..1000 range as the create check, here to
                // updatedValue.
                if (!value?.updatedValue.isNullOrEmpty()) {
                    val min = value?.validations?.length?.min ?: 0
                    val max = value?.validations?.length?.max ?: 1000 // Default max if not specified

                    if (value?.updatedValue?.length in min..max) {
                        // Validation passed
                    } else {
                        error = value?.validations?.message ?: "${value?.label} is invalid."
                        break@loop
                    }
                }

                // Perform pattern matching validation
                if (!value?.validations?.pattern.isNullOrEmpty()) {
                    // A null updatedValue passes, as in the create check.
                    if (value?.validations?.pattern?.let {
                            val regex = Regex(it)
                            value?.updatedValue?.let { input -> regex.matches(input) }
                        } == false) {
                        error = value?.validations?.message
                        break@loop
                    }
                }


                if (key == "year" && !value?.updatedValue.isNullOrEmpty()) {
                    // 1900 itself passes, as in the create check.
                    if ((value?.updatedValue?.toIntOrNull() ?: 0) >= 1900) {
                        // Validation passed
                    } else {
                        error = value?.validations?.message
                        break@loop
                    }
                }
            }
            // Runs on every call, logging the map size and the resulting message, which is "null"
            // when all entries pass.
            Log.e("checkButtonValidation: ", "${hashMap.size} \n $error")
            return error
        }

    }
}
