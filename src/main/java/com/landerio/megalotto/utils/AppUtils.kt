/*
 * Wraps common Android actions: starting and finishing activities, showing long toasts and opening
 * a plain-text share chooser.
 */
package com.landerio.megalotto.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.landerio.megalotto.R
import kotlin.jvm.JvmStatic

object AppUtils {

    @JvmStatic
    fun openActivity(context: Context, destination: Class<*>) {
        val intent = Intent(context, destination)
        // NEW_TASK lets this start an activity from a non-Activity context, such as an application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmStatic
    fun finishActivity(activity: Activity) {
        activity.finish()
    }

    @JvmStatic
    fun openWithIntent(context: Context, intent: Intent) {
        context.startActivity(intent)
    }

    @JvmStatic
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    @JvmStatic
    fun shareApp(context: Context, message: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, message)
        }
        // The chooser lists apps that accept plain text and is titled by the share_via string
        // resource.
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_via)))
    }
}
