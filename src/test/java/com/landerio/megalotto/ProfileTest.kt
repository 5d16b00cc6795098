/*
 * Exercises MainActivity's profile tab and the screens its menu rows open. Most tests start with
 * openProfile, which passes through SplashActivity so config-driven rows such as support use the
 * backend's current config map. Menu rows are found by their title text and clicked, then the
 * opened activity is taken with follow. Started intents are read from the shadow application.
 * Actions disabled in the demo are checked by counting ShadowToast toasts before and after each
 * action.
 */
package com.landerio.megalotto

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import com.landerio.megalotto.pref.PreferenceManager
import com.landerio.megalotto.ui.activity.ChangePasswordActivity
import com.landerio.megalotto.ui.activity.EditProfileActivity
import com.landerio.megalotto.ui.activity.MainActivity
import com.landerio.megalotto.ui.activity.ReferActivity
import com.landerio.megalotto.ui.activity.SplashActivity
import com.landerio.megalotto.ui.activity.WebContentActivity
import com.landerio.megalotto.ui.fragment.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ProfileTest : AppTest() {

    /** Signs in, goes through the splash screen (which loads the app config) to main, and opens the profile tab. */
    private fun openProfile(): MainActivity {
        signIn()
        launch(SplashActivity::class.java)
        val main = follow(MainActivity::class.java)
        main.click(R.id.nav_profile)
        await("profile") { main.supportFragmentManager.findFragmentById(R.id.layout_main_container) is ProfileFragment }
        return main
    }

    /** Clicks the profile menu row titled [title]. */
    private fun MainActivity.clickRow(title: Int) {
        val rows = requireViewById<ViewGroup>(R.id.layout_menu_content)
        // The row is matched by its tv_title against the string resource; first throws if no row
        // carries that title.
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.requireViewById<TextView>(R.id.tv_title).text == getString(title) }
        row.performClick()
    }

    /**
     * The shadow application records every activity started, so nextStartedActivity returns them
     * one at a time.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /** Runs [action] and checks that it shows the demo-disabled toast. */
    private fun demoDisabled(action: () -> Unit) {
        // Counting first means a toast left over from an earlier step can't satisfy the check.
        val shown = ShadowToast.shownToastCount()
        action()
        await("demo toast") { ShadowToast.shownToastCount() == shown + 1 }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.demo_action_disabled), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun profileShowsTheUserMenuAndDarkModeSwitch() {
        val main = openProfile()
        assertEquals("Asha Verma", main.text(R.id.tv_name))
        // The signed-in menu has 12 rows.
        assertEquals(12, main.requireViewById<ViewGroup>(R.id.layout_menu_content).childCount)

        main.click(R.id.switch_dark)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The choice is also stored, as themeMode 1.
        assertEquals(1, PreferenceManager.getInstance(main).themeMode)
    }

    @Test
    fun referShowsTheCodeAndSharesIt() {
        val main = openProfile()
        main.clickRow(R.string.menu_refer_earn)
        val refer = follow(ReferActivity::class.java)
        assertEquals("ASHA01", refer.text(R.id.tv_refer_code))
        refer.click(R.id.btn_share)
        val chooser = app.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The intent to share is wrapped inside the chooser as EXTRA_INTENT.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("ASHA01"))

        // With the referral code emptied, a fresh ReferActivity has nothing to share.
        PreferenceManager.getInstance(refer).putString("referral_code", "")
        launch(ReferActivity::class.java).click(R.id.btn_share)
        // generateSequence stops at the first null, which drains every started intent; none of
        // them may be a chooser.
        assertTrue(generateSequence { app.nextStartedActivity }.none { it.action == Intent.ACTION_CHOOSER })
    }

    @Test
    fun webPagesLoadTheirContent() {
        val main = openProfile()
        // Each menu row is paired with the cms key whose content it must show.
        for ((row, page) in listOf(R.string.menu_about to "about", R.string.menu_contact to "contact",
                R.string.menu_privacy_policy to "privacy", R.string.menu_terms_conditions to "terms")) {
            main.clickRow(row)
            val web = follow(WebContentActivity::class.java)
            val view = web.requireViewById<WebView>(R.id.web_view)
            // lastLoadDataWithBaseURL stays null until the page content has arrived and been
            // loaded.
            await("$page content") { shadowOf(view).lastLoadDataWithBaseURL != null }
            assertTrue(shadowOf(view).lastLoadDataWithBaseURL.data.contains(backend.state.cms[page]!!.content))
            // The toolbar takes its title from the menu row that opened it.
            assertEquals(main.getString(row), web.requireViewById<Toolbar>(R.id.layout_toolbar).title)
        }
    }

    @Test
    fun webPageShowsTheNetworkError() {
        backend.shutdown()
        // The type extra ABOUT selects the page directly, without passing through the profile
        // menu.
        val intent = Intent(RuntimeEnvironment.getApplication(), WebContentActivity::class.java).putExtra("type", "ABOUT")
        val web = launch(WebContentActivity::class.java, intent)
        await("error") { web.requireViewById<View>(R.id.layout_empty).visibility == View.VISIBLE }
        assertEquals(web.getString(R.string.network_error), web.text(R.id.tv_empty_message))
    }

    @Test
    fun supportOpensWhatsAppOrMail() {
        val main = openProfile()
        main.clickRow(R.string.menu_support)
        // With a WhatsApp number configured, support opens a wa.me link.
        assertEquals("https://wa.me/919800000000", app.nextStartedActivity.data.toString())

        // An empty WhatsApp number falls back to email, and openProfile runs through the splash
        // screen again so the changed config is loaded.
        backend.config["support_whatsapp"] = ""
        val again = openProfile()
        again.clickRow(R.string.menu_support)
        assertEquals("mailto:support@megalotto.example", app.nextStartedActivity.data.toString())
    }

    @Test
    fun demoActionsShowTheDisabledToast() {
        val main = openProfile()
        main.clickRow(R.string.edit_profile)
        val edit = follow(EditProfileActivity::class.java)
        // Each edit action gives exactly one disabled toast.
        demoDisabled { edit.click(R.id.btn_update_profile) }
        demoDisabled { edit.click(R.id.layout_btn_edit_profile) }
        demoDisabled { edit.click(R.id.btn_change_password) }
        main.clickRow(R.string.change_password)
        val password = follow(ChangePasswordActivity::class.java)
        demoDisabled { password.click(R.id.btn_change_password) }
        // Rows on the profile menu are still live after the pushed screens, and they are disabled
        // too.
        demoDisabled { main.clickRow(R.string.menu_change_country) }
        demoDisabled { main.clickRow(R.string.menu_delete_account) }
    }
}
