// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: the system hands it messages and new
// tokens by calling onMessageReceived and onNewToken; a new token becomes FirebaseMessaging's current one.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {

    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    /**
     * Unlike Firebase's own service, whose onNewToken does nothing, this base records the token,
     * so an override that skips super.onNewToken leaves FirebaseMessaging.token failing.
     */
    open fun onNewToken(token: String) {
        FirebaseMessaging.getInstance().currentToken = token
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
