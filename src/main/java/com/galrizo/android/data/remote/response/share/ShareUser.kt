/*
 * Mutable per-user share entry; every field is nullable except isRemove, which defaults to false.
 */
package com.galrizo.android.data.remote.response.share

data class ShareUser(
    var id: String? = null,
    var name: String? = null,
    var email: String? = null,
    var picture_url: String? = null,
    var shared_role: String? = null,
    var updatedData: String? = null,
    var isRemove: Boolean = false
)
