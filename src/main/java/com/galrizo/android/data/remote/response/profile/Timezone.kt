package com.galrizo.android.data.remote.response.profile

/**
 * offset is a Double, as in the time zone list, so fractional-hour zones parse; title and value
 * are unchecked strings.
 */
data class Timezone(
    val abbr: String,
    val offset: Double,
    val title: String,
    val value: String
)
