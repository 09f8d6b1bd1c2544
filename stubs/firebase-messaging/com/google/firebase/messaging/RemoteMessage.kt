// Stand-in for Firebase Cloud Messaging's RemoteMessage: a push message read from the bundle it arrives in
// ("from", "gcm.notification.title", "gcm.notification.body", and every other string as data).
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(private val bundle: Bundle) {

    val from: String? get() = bundle.getString("from")

    /**
     * Keeps keys such as collapse_key, message_type and those starting with google. as data, and
     * turns non-string values into empty strings, whereas Firebase's getData leaves all of these
     * out.
     */
    val data: Map<String, String>
        get() = bundle.keySet().filter { it != "from" && !it.startsWith("gcm.") }
            .associateWith { bundle.getString(it).orEmpty() }

    val notification: Notification?
        get() = if (bundle.containsKey("gcm.notification.title") || bundle.containsKey("gcm.notification.body"))
            Notification(bundle.getString("gcm.notification.title"), bundle.getString("gcm.notification.body"))
        else null

    class Notification(val title: String?, val body: String?)
}
