// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: no push service can be reached here, so there is
// a registration token only once the system has handed one to the messaging service (onNewToken).
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseMessaging private constructor() {

    @Volatile
    internal var currentToken: String? = null

    /** The current registration token, or a failed task while the push service has issued none. */
    val token: Task<String>
        get() = currentToken?.let { Tasks.forResult(it) }
            ?: Tasks.forException(IllegalStateException("No push service: no registration token"))

    companion object {
        private val instance = FirebaseMessaging()

        // Needs no FirebaseApp here, whereas Firebase's own getInstance goes through the default
        // FirebaseApp and throws when it has not been initialized.
        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
