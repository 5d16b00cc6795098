/*
 * Checks that applying Hindi on LanguageActivity finishes that screen and restarts the app at
 * SplashActivity with a cleared task. It then checks that the restarted launch reaches
 * SignInActivity showing Hindi strings.
 */
package com.landerio.megalotto

import android.content.Intent
import com.landerio.megalotto.ui.activity.LanguageActivity
import com.landerio.megalotto.ui.activity.SignInActivity
import com.landerio.megalotto.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LanguageTest : AppTest() {

    @Test
    fun choosingHindiRestartsTheAppInHindi() {
        val screen = launch(LanguageActivity::class.java)
        screen.click(R.id.layout_card_hindi)
        screen.click(R.id.btn_apply)

        val restart = nextStarted(SplashActivity::class.java)
        // Masking keeps only the clear-task bit, so other flags on the intent don't affect the
        // check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        assertTrue(screen.isFinishing)

        launch(SplashActivity::class.java, restart)
        val signIn = follow(SignInActivity::class.java)
        assertEquals("साइन इन", signIn.text(R.id.btn_sign_in))
    }
}
