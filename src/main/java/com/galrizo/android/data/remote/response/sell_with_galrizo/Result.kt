/*
 * Holds listing details; every field is nullable and defaults to null.
 */
package com.galrizo.android.data.remote.response.sell_with_galrizo

data class Result(
    val comment: String?=null,
    val email: String?=null,
    val listing_date: String?=null,
    val platform: String?=null,
    val requested_price: Int?=null
)
