/*
 * Image entry whose id and media_url default to empty strings and whose size defaults to null.
 */
package com.galrizo.android.data.remote.requests.updateTemplate

import java.io.Serializable

data class Image(
    var id: String = "",
    var media_url: String = "",
    var size: Int? = null,
) : Serializable
