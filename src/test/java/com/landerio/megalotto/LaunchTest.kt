/*
 * Checks where SplashActivity routes at start, based on the session and the backend's config map.
 * Without a session the app goes to sign-in even when the backend is shut down; with a session it
 * goes to MainActivity. The config keys maintenance_mode, force_update and min_app_version decide
 * whether MaintenanceActivity or AppUpdateActivity comes first. AppUpdateActivity is also launched
 * directly with extras to test its optional mode.
 */
package com.landerio.megalotto

import android.content.Intent
import android.view.View
import com.landerio.megalotto.ui.activity.AppUpdateActivity
import com.landerio.megalotto.ui.activity.MainActivity
import com.landerio.megalotto.ui.activity.MaintenanceActivity
import com.landerio.megalotto.ui.activity.SignInActivity
import com.landerio.megalotto.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class LaunchTest : AppTest() {

    @Test
    fun withoutSessionAndBackendGoesToSignIn() {
        // With the backend down no config can load, yet the route must still reach sign-in.
        backend.shutdown()
        launch(SplashActivity::class.java)
        nextStarted(SignInActivity::class.java)
    }

    @Test
    fun withoutSessionGoesToSignIn() {
        launch(SplashActivity::class.java)
        nextStarted(SignInActivity::class.java)
    }

    @Test
    fun withSessionGoesToMain() {
        signIn()
        launch(SplashActivity::class.java)
        nextStarted(MainActivity::class.java)
    }

    @Test
    fun maintenanceShowsItsScreenWithMessageAndContacts() {
        backend.config["maintenance_mode"] = 1
        // Maintenance wins over a forced update.
        backend.config["force_update"] = 1
        // A minimum of 11 forces the update while 10 does not, as
        // updateIsForcedOnlyWithTheFlagAndAnOlderVersion shows.
        backend.config["min_app_version"] = 11
        launch(SplashActivity::class.java)
        val screen = follow(MaintenanceActivity::class.java)
        // The message is shown exactly as the config gives it.
        assertEquals(backend.config["maintenance_message"], screen.text(R.id.tvMessage))
        assertEquals("WhatsApp: +91 98000 00000", screen.text(R.id.tvWhatsapp))
        assertEquals("Email: support@megalotto.example", screen.text(R.id.tvEmail))
    }

    @Test
    fun forcedUpdateForThisVersionShowsUpdateScreenThatOpensTheStore() {
        backend.config["force_update"] = 1
        backend.config["min_app_version"] = 11
        launch(SplashActivity::class.java)
        val screen = follow(AppUpdateActivity::class.java)
        // A forced update hides Later, leaving no way past the screen.
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.btn_later).visibility)
        screen.click(R.id.btn_update)
        val store = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store opens as an ACTION_VIEW on play_store_url.
        assertEquals(backend.config["play_store_url"], store.dataString)
    }

    @Test
    fun updateIsForcedOnlyWithTheFlagAndAnOlderVersion() {
        backend.config["force_update"] = 1
        backend.config["min_app_version"] = 10
        launch(SplashActivity::class.java)
        // The flag is set but the minimum is 10, which doesn't force an update, so launch goes
        // straight to sign-in.
        nextStarted(SignInActivity::class.java)
        backend.config["force_update"] = 0
        backend.config["min_app_version"] = 11
        launch(SplashActivity::class.java)
        // A raised minimum without the flag doesn't force either; both are needed.
        nextStarted(SignInActivity::class.java)
    }

    @Test
    fun optionalUpdateFallsBackToTheApkLinkAndCanBePutOff() {
        // FORCE_UPDATE 0 with an empty UPDATE_URL, so Update has to open APK_DOWNLOAD_URL instead.
        val intent = Intent(RuntimeEnvironment.getApplication(), AppUpdateActivity::class.java)
            .putExtra("FORCE_UPDATE", 0).putExtra("UPDATE_URL", "")
            .putExtra("APK_DOWNLOAD_URL", "https://megalotto.example/app.apk")
        val screen = launch(AppUpdateActivity::class.java, intent)
        screen.click(R.id.btn_update)
        assertEquals("https://megalotto.example/app.apk", shadowOf(screen).nextStartedActivity.dataString)
        assertEquals(View.VISIBLE, screen.requireViewById<View>(R.id.btn_later).visibility)
        // Putting the update off continues on to sign-in.
        screen.click(R.id.btn_later)
        nextStarted(SignInActivity::class.java)
    }
}
