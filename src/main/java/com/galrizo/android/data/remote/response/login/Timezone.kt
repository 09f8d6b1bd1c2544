package com.galrizo.android.data.remote.response.login

/**
 * Offset is a Double, as in the time zone list, so fractional-hour zones parse.
 */
data class Timezone(
    val abbr: String,
    val offset: Double,
    val title: String,
    val value: String
)
