/*
 * One user entry in a share, holding an optional email, id and role.
 */
package com.galrizo.android.data.remote.requests.share

data class SharedUser(
    var email: String? = null,
    var id : String? = null,
    var shared_role: String? = null
)
