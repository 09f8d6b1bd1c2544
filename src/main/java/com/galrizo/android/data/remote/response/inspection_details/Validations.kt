/*
 * Holds validation settings: an optional length, message, pattern and value bounds, plus required
 * and disabled flags.
 */
package com.galrizo.android.data.remote.response.inspection_details

import java.io.Serializable

data class Validations(
    var length: Length? = null,
    var message: String?=null,
    var pattern: String? = null,
    var required: Boolean,
    var is_disabled: Boolean,
    var value: Value?=null
) : Serializable
