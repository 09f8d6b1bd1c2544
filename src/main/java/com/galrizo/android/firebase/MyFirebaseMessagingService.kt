/*
 * Receives Firebase Cloud Messaging callbacks: it saves the device's registration token in
 * preferences and turns each incoming message into a system notification that opens HomeActivity.
 * onMessageReceived copies the notification title and body and the payload's redirection fields
 * into instance fields. It then calls createNotificationData, which builds the launch Intent in
 * the intent field, and that in turn calls showNotification, which wraps the Intent in a
 * PendingIntent and posts it. The fields are state shared across these three steps, so
 * showNotification needs createNotificationData to have assigned intent first.
 */
package com.galrizo.android.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.galrizo.android.R
import com.galrizo.android.data.local.SharedPreferences
import com.galrizo.android.ui.home.HomeActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.Random
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Injected, but onNewToken assigns a new SharedPreferences(this) itself before writing the
     * token.
     */
    @Inject
    lateinit var preference: SharedPreferences
    /**
     * Used as the channel id for both the builder and the channel created on Android O and later,
     * so the two must stay the same string.
     */
    private val adminChannel = "Galrizo"
    /**
     * Assigned only in createNotificationData; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var intent: Intent
    private var title = String()
    private var redirectionScreen = String()
    private var redirectionId = String()
    private var msg = String()
    private val TAG = "MyFirebaseMsgService"
    var image = ""
    var created_at = ""
    var message = ""
    lateinit var notificationManager: NotificationManager

    /**
     * The stored value is the token that FirebaseMessaging reports asynchronously, not the
     * argument; the argument is only written when that fetched token is empty, and nothing is
     * stored if the fetch fails.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)

        //getting the token
        preference = (SharedPreferences(this))
        var refreshedToken: String? =
            ""
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w(
                    TAG,
                    "Fetching FCM registration token failed",
                    task.exception
                )
                return@OnCompleteListener
            }
            refreshedToken = task.result!!
            refreshedToken?.let { preference.setString("fcm_token", it) }
            // Fallback: an empty fetched result is replaced by the token the callback was given.
            if (refreshedToken.isNullOrEmpty()) {
                preference.setString("fcm_token", token)
            }
        })


    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.from!!)
        Log.d(TAG, "FromData: " + remoteMessage)

        // With no notification block the title and body are left empty.
        msg = remoteMessage.notification?.body.orEmpty()
        title = remoteMessage.notification?.title.orEmpty()

        // Data payload values are flat strings, so optString never throws here; a missing key
        // yields an empty string, and so does a message without data.
        redirectionScreen = ""
        redirectionId = ""
        if (remoteMessage.data.isNotEmpty()) {
            val payloadData = JSONObject(remoteMessage.data)
            try {

                redirectionScreen = payloadData.optString("redirection_screen")
                redirectionId = payloadData.optString("redirection_id")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        createNotificationData()
    }

    /**
     * All three branches build the same Intent, with inspection_id set to redirectionId and
     * flowType "1". For example, redirectionScreen "3" and an empty redirectionScreen both open
     * HomeActivity with identical extras.
     */
    private fun createNotificationData() {
        if (redirectionScreen == "1") {
            intent = Intent(this, HomeActivity::class.java).putExtra("inspection_id", redirectionId)
            intent.putExtra("flowType", "1")
        } else if (redirectionScreen == "3") {
            intent = Intent(this, HomeActivity::class.java).putExtra("inspection_id", redirectionId)
            intent.putExtra("flowType", "1")
        } else {
            intent = Intent(this, HomeActivity::class.java).putExtra("inspection_id", redirectionId)
            intent.putExtra("flowType", "1")
        }
        showNotification()
    }

    private fun showNotification() {
        // If HomeActivity is already in the back stack, the activities above it are closed rather
        // than stacking another copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val context = this
        // Yields 0 to 59999; when two messages draw the same number, the later notification
        // replaces the earlier one and updates its PendingIntent extras.
        val notificationId = Random().nextInt(60000)

        // The notification's id is also the request code, so each notification keeps its own
        // PendingIntent and opens its own message's extras.
        val pendingIntent = PendingIntent.getActivity(
            context,
            notificationId /* Request code */,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder =
            NotificationCompat.Builder(context, adminChannel)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentTitle(title)
                .setContentText(msg).setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // On Android O and later a notification posted to a channel that does not exist is not
        // shown, so the channel is created before notify; repeating the call with the same id does
        // not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                adminChannel,
                "Default channel",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
        } else {
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
        }
        // Posted under the same number that served as the PendingIntent request code.
        notificationManager.notify(notificationId, notificationBuilder.build())
    }
}
