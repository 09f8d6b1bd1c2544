package com.galrizo.android.data.remote.response.sell_with_galrizo

/**
 * Envelope for the sell-with-galrizo request; result holds the submitted listing details.
 */
data class SellWithGalrizo(
    val message: String,
    val result: Result,
    val statusCode: Int
)
