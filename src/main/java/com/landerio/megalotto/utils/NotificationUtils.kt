/*
 * Helpers for notifications. One checks the running processes to decide whether the app is in the
 * background; the other plays the default notification sound.
 */
package com.landerio.megalotto.utils

import android.app.ActivityManager
import android.content.Context
import android.media.RingtoneManager

object NotificationUtils {

    /**
     * True unless one of this app's processes is in the foreground.
     */
    fun isAppIsInBackground(context: Context): Boolean {
        // If there is no activity manager, or no process list on the next line, the app is treated
        // as being in the background.
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            ?: return true
        val processes = manager.runningAppProcesses ?: return true
        return processes.none { process ->
            process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                process.pkgList.orEmpty().contains(context.packageName)
        }
    }

    /**
     * Plays the device's default notification sound once.
     */
    fun playNotificationSound(context: Context) {
        val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        RingtoneManager.getRingtone(context, uri)?.play()
    }
}
