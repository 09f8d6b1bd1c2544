/*
 * Describes a sharing change: users added or removed, a shared group and role, and a notify flag.
 */
package com.galrizo.android.data.remote.requests.share

data class ShareInspection(
    var notify_users: Boolean = false,
    var removed_users: List<String>? = null,
    var shared_group: String? = null,
    var shared_role: String? = null,
    var shared_users: List<SharedUser>? = null
)
