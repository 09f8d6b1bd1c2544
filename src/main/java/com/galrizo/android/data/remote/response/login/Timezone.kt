package com.galrizo.android.data.remote.response.login

/**
 * Offset is a bare Int whose unit this class does not state.
 */
data class Timezone(
    val abbr: String,
    val offset: Int,
    val title: String,
    val value: String
)
