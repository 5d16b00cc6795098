/*
 * Logs the user out by clearing stored session data through PreferenceManager, then opens sign-in
 * on a fresh task.
 */
package com.landerio.megalotto.utils

import android.content.Context
import android.content.Intent
import com.landerio.megalotto.pref.PreferenceManager
import com.landerio.megalotto.ui.activity.SignInActivity

object AuthHelper {

    fun logout(context: Context) {

        PreferenceManager.getInstance(context).logout()

        val intent = Intent(
            context,
            SignInActivity::class.java
        ).apply {
            // CLEAR_TASK drops the existing back stack, so Back can't return to signed-in screens.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        context.startActivity(intent)

    }

}
