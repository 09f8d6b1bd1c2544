/*
 * Pairs a required message with a list of attachment URLs that may be null.
 */
package com.galrizo.android.data.remote.requests.contact_us

data class ContactUsRequest(
    val attachment_urls : List<String>? ,
    val message : String
)
