/*
 * Receives Firebase Cloud Messaging pushes and new registration tokens, and turns pushes into
 * system notifications or in-app broadcasts. A notification payload is shown directly, using the
 * big-image layout when it carries an image URL. A data payload is repacked as a JSON object under
 * "data" and passed to handleDataMessage. That method broadcasts locally while the app is in the
 * foreground and otherwise posts a notification. Both posting methods check the user's
 * notification setting, register the same channel and take ids from one per-instance counter,
 * while new tokens are handed to NotificationTokenSync.
 */
package com.landerio.megalotto.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.landerio.megalotto.BuildConfig
import com.landerio.megalotto.R
import com.landerio.megalotto.pref.PreferenceManager
import com.landerio.megalotto.ui.activity.MainActivity
import com.landerio.megalotto.utils.NotificationUtils
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

class MyFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        private val TAG = MyFirebaseMessagingService::class.java.simpleName
    }

    /**
     * Counter read and advanced only by incrementNotificationId; it starts at 0 for each service
     * instance, so ids differ between notifications posted by the same instance.
     */
    private var notificationId = 0

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Every refreshed token is stored and, for a signed-in user, sent to the server by
        // NotificationTokenSync.saveAndSync.
        NotificationTokenSync.saveAndSync(this, token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        debugLog("Push received from ${remoteMessage.from.orEmpty()}")
        val data = remoteMessage.data

        // A message may carry both a notification and a data payload; each block runs
        // independently, so one push can lead to two notifications.
        remoteMessage.notification?.let { notification ->
            val title = notification.title
            val message = notification.body
            val imgUri = notification.imageUrl?.toString()
            debugLog("Notification payload received. Action: ${data["action"].orEmpty()}")

            // The literal string "null" is treated like a missing URL, so a URL serialized from a
            // null value falls back to the plain layout.
            if (imgUri.isNullOrEmpty() || imgUri == "null") {
                showNotificationMessage(title, message)
            } else {
                showNotificationMessageWithBigImage(title, message, imgUri)
            }
        }

        if (data.isNotEmpty()) {
            debugLog("Data payload received with ${data.size} keys")
            try {
                // Data values are rewrapped as {"data": {...}} so handleDataMessage reads one
                // fixed shape; any error here is logged and the data part is dropped.
                val jsonObject = JSONObject()
                val dataObj = JSONObject()
                data.forEach { (key, value) -> dataObj.put(key, value) }
                jsonObject.put("data", dataObj)

                handleDataMessage(jsonObject)
            } catch (e: Exception) {
                debugLog("Exception handling data: ${e.message.orEmpty()}")
            }
        }
    }

    private fun handleDataMessage(json: JSONObject) {
        debugLog("Handling data message")
        try {
            // Without a "data" object nothing happens. optString yields an empty string for a
            // missing key, so {"title":"Draw","message":"Results"} with no "image" ends in the
            // plain notification.
            val data = json.optJSONObject("data") ?: return
            val title = data.optString("title")
            val message = data.optString("message")
            val imageUrl = data.optString("image")

            // In the foreground the message goes to local receivers listening for the
            // "pushNotification" action, plus a sound, and no system notification is posted; only
            // background arrivals post one.
            if (!NotificationUtils.isAppIsInBackground(applicationContext)) {
                val pushNotification = Intent("pushNotification")
                pushNotification.putExtra("message", message)
                LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification)
                NotificationUtils.playNotificationSound(applicationContext)
            } else {
                if (imageUrl.isNotBlank() && imageUrl != "null") {
                    showNotificationMessageWithBigImage(title, message, imageUrl)
                } else {
                    showNotificationMessage(title, message)
                }
            }
        } catch (ex: Exception) {
            debugLog("Exception in handleDataMessage: ${ex.message.orEmpty()}")
        }
    }

    private fun showNotificationMessage(title: String?, message: String?) {
        // Nothing is posted while notifications are switched off in the profile.
        if (!PreferenceManager.getInstance(this).notificationEnabled) return
        // Tapping the notification opens MainActivity, which receives the message text as the
        // "message" extra.
        val resultIntent = Intent(applicationContext, MainActivity::class.java)
        resultIntent.putExtra("message", message)

        val CHANNEL_ID = "my_channel_01"// The id of the channel.
        val name: CharSequence = "my_channel"// The user-visible name of the channel.
        val Description = "This is my channel"// The user-visible description of the channel.

        val mNotifyManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // Channels exist only from Android O on, and there a notification posted to an
        // unregistered channel is not shown. Registering the same id again does not change the
        // importance of an existing channel.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel =
                NotificationChannel(CHANNEL_ID, name, importance)
            mChannel.description = Description
            mChannel.enableLights(true)
            mChannel.lightColor = Color.RED
            mChannel.setShowBadge(true)
            mNotifyManager?.createNotificationChannel(mChannel)
        }

        val resultPendingIntent: PendingIntent?

        val stackBuilder = TaskStackBuilder.create(this)
        // Adds MainActivity's declared parent activities to the stack, so Back from the opened
        // screen follows that hierarchy.
        stackBuilder.addParentStack(MainActivity::class.java)

        stackBuilder.addNextIntent(resultIntent)
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent, so its extras are replaced by those of the latest notification;
        // FLAG_IMMUTABLE satisfies the mutability flag newer Android versions demand.
        resultPendingIntent =
            stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(title)
            .setSound(defaultSoundUri)
            .setContentText(message)
            .setSmallIcon(R.drawable.app_icon)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .setContentIntent(resultPendingIntent)
            .setColor(resources.getColor(android.R.color.holo_blue_dark))

        // Post-increment hands out the old value, so the first notification gets id 0 and the next
        // gets 1, and a new notification does not replace an earlier one.
        mNotifyManager?.notify(incrementNotificationId(), builder.build())
    }

    /**
     * Same flow as showNotificationMessage, but the image is downloaded synchronously before
     * posting, which blocks the calling thread until the download ends or times out.
     */
    private fun showNotificationMessageWithBigImage(title: String?, message: String?, imageUrl: String?) {
        if (!PreferenceManager.getInstance(this).notificationEnabled) return
        val resultIntent = Intent(applicationContext, MainActivity::class.java)
        resultIntent.putExtra("message", message)

        val CHANNEL_ID = "my_channel_01"
        val name: CharSequence = "my_channel"
        val Description = "This is my channel"

        val mNotifyManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(CHANNEL_ID, name, importance)
            mChannel.description = Description
            mChannel.enableLights(true)
            mChannel.lightColor = Color.RED
            mChannel.setShowBadge(true)
            mNotifyManager?.createNotificationChannel(mChannel)
        }

        val resultPendingIntent: PendingIntent?
        val stackBuilder = TaskStackBuilder.create(this)
        stackBuilder.addParentStack(MainActivity::class.java)
        stackBuilder.addNextIntent(resultIntent)
        resultPendingIntent =
            stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val bigPictureStyle: NotificationCompat.Style
        // A failed download yields null, and the notification then uses BigTextStyle so the full
        // message can still be expanded.
        val bm = getBitmapFromUrl(imageUrl)
        if (bm != null) {
            bigPictureStyle = NotificationCompat.BigPictureStyle().bigPicture(bm).setSummaryText(message)
        } else {
            bigPictureStyle = NotificationCompat.BigTextStyle().bigText(message)
        }

        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(title)
            .setSound(defaultSoundUri)
            .setStyle(bigPictureStyle)
            .setContentText(message)
            .setSmallIcon(R.drawable.app_icon)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .setContentIntent(resultPendingIntent)
            .setColor(resources.getColor(android.R.color.holo_blue_dark, null))

        mNotifyManager?.notify(incrementNotificationId(), builder.build())
    }

    private fun incrementNotificationId(): Int {
        return notificationId++
    }

    /**
     * Returns null for a blank or "null" URL, a non-200 status, any exception, or a body
     * BitmapFactory cannot decode; an opened connection is disconnected in finally on every path.
     */
    fun getBitmapFromUrl(imageUrl: String?): Bitmap? {
        if (imageUrl.isNullOrBlank() || imageUrl == "null") {
            return null
        }
        var bitmap: Bitmap? = null
        var connection: HttpURLConnection? = null
        try {
            val url = URL(imageUrl)
            connection = url.openConnection() as HttpURLConnection
            connection.doInput = true
            // Connecting and each read may wait up to 15 seconds before throwing, which is then
            // caught and logged below.
            connection.connectTimeout = 15000
            connection.readTimeout = 15000
            connection.connect()

            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                debugLog("Image fetch failed with HTTP ${connection.responseCode}")
                return null
            }

            connection.inputStream.use { input ->
                bitmap = BitmapFactory.decodeStream(input)
            }
        } catch (e: Exception) {
            debugLog("Image fetch exception: ${e.message.orEmpty()}")
        } finally {
            connection?.disconnect()
        }
        return bitmap
    }

    /**
     * Logs only in debug builds, so release builds print nothing from this service.
     */
    private fun debugLog(message: String) {
        if (BuildConfig.DEBUG) {
            Log.d(TAG, message)
        }
    }
}
