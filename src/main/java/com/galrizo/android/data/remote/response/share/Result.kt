/*
 * Describes a share's group, role and URL, plus an optional user list defaulting to null.
 */
package com.galrizo.android.data.remote.response.share

data class Result(
    val shared_group: String,
    val shared_role: String,
    val shared_url: String,
    val shared_users: List<ShareUser>? = null,
)
