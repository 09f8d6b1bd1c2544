/*
 * Holds a name and template_id as mutable fields with defaults, so it can be built with no
 * arguments.
 */
package com.galrizo.android.data.remote.response.template

data class Data(
    var name: String = "",
    var template_id: String = "",
)
