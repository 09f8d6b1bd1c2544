package com.galrizo.android.data.remote.response.profile

/**
 * offset is a bare Int with no unit given in the type; title and value are unchecked strings.
 */
data class Timezone(
    val abbr: String,
    val offset: Int,
    val title: String,
    val value: String
)
