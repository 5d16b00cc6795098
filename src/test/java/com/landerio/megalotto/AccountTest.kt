/*
 * Tests the account screens by using them as a user would, typing into fields and tapping buttons
 * and dialog buttons. Each test then checks what the app shows, what it stored in preferences and
 * what the backend object recorded. AppTest supplies a fresh backend and emptied preferences for
 * each test, plus launch, nextStarted and follow to open a screen or catch the one the app opens
 * next. Form checks fail at once, so their toast is read straight after the click. Server answers
 * take a round trip and are waited for with await or awaitToast, which run the main looper.
 */
package com.landerio.megalotto

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.landerio.megalotto.pref.PreferenceManager
import com.landerio.megalotto.ui.activity.EmailVerificationActivity
import com.landerio.megalotto.ui.activity.ForgotPasswordActivity
import com.landerio.megalotto.ui.activity.MainActivity
import com.landerio.megalotto.ui.activity.ResetPasswordActivity
import com.landerio.megalotto.ui.activity.SignInActivity
import com.landerio.megalotto.ui.activity.SignUpActivity
import com.landerio.megalotto.ui.viewmodel.AuthViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Sign in, sign up, e-mail verification, password reset and logout. */
class AccountTest : AppTest() {

    /**
     * This is a getter, so every use calls getInstance and reaches the singleton that startBackend
     * emptied.
     */
    private val pref get() = PreferenceManager.getInstance(RuntimeEnvironment.getApplication())

    @Test
    fun signInStoresSessionAndOpensMainWithTheWalletBalance() {
        // signIn fills in the sign-in screen and returns the intent it fired for main, which is
        // then launched with that intent.
        val main = launch(MainActivity::class.java, signIn())
        assertTrue(pref.isLoggedIn)
        assertTrue(backend.state.tokens.containsKey(pref.authToken))
        assertEquals("Asha Verma", pref.getString("user_name"))
        // The balance comes from a network call, so it is polled instead of asserted at once.
        await("the wallet balance") { main.text(R.id.tv_balance) == "₹1,710" }
    }

    @Test
    fun signInRefusesBadInputOnTheFormAndWrongPasswordWithTheServersMessage() {
        val screen = launch(SignInActivity::class.java)
        // Returns the latest toast, which holds a form-check message the click has already shown.
        fun attempt(email: String, password: String): String? {
            screen.type(R.id.et_email, email)
            screen.type(R.id.et_password, password)
            screen.click(R.id.btn_sign_in)
            return ShadowToast.getTextOfLatestToast()
        }
        // The checks run in this order: empty email, malformed email, then a password that is too
        // short. None of them reaches the server.
        assertEquals(screen.getString(R.string.enter_email), attempt("", "password123"))
        assertEquals(screen.getString(R.string.validation_valid_email), attempt("asha@", "password123"))
        assertEquals(screen.getString(R.string.password_min_length), attempt("asha@example.com", "pass"))
        // This input passes the form checks, so the refusal comes from the server and its message
        // has to be awaited.
        attempt("asha@example.com", "wrongpassword")
        awaitToast("Invalid email or password")
        assertFalse(pref.isLoggedIn)
        // No screen was started, so main never opened.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun signUpWithAPickedCountryOpensEmailVerification() {
        val screen = launch(SignUpActivity::class.java)
        screen.type(R.id.et_name, "Mira Rao")
        screen.type(R.id.et_email, "mira@example.com")
        screen.type(R.id.et_password, "password123")
        screen.type(R.id.et_confirm_password, "password123")
        // The test waits until the view model's countries holds a value before tapping sign up.
        await("the country list") { ViewModelProvider(screen)[AuthViewModel::class.java].countries.value != null }
        screen.click(R.id.btn_signup)
        // The first dialog's negative button leads to the country list dialog that is read below.
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE)
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        // The row is found by its label, not by a fixed index, so the order of the countries does
        // not matter.
        val india = (0 until picker.listView.adapter.count).first { picker.listView.adapter.getItem(it) == "India (INR)" }
        picker.listView.performItemClick(null, india, india.toLong())
        clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        val intent = nextStarted(EmailVerificationActivity::class.java)
        assertEquals("mira@example.com", intent.getStringExtra(EmailVerificationActivity.EXTRA_EMAIL))
        assertEquals("IN", backend.user("mira@example.com")!!.countryCode)
        // The new account is stored unverified, which is why the verification screen is opened
        // next.
        assertEquals(0, backend.user("mira@example.com")!!.emailVerified)
    }

    @Test
    fun verifyEmailWithAResentCodeThenSignIn() {
        val screen = verificationScreen("neil@example.com")
        // Moves the looper clock on 61 seconds, after which the resend control is enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(screen.requireViewById<View>(R.id.tv_resend).isEnabled)
        screen.click(R.id.tv_resend)
        awaitToast(screen.getString(R.string.otp_sent))
        // lastOtp returns the code the backend most recently issued for that address, here the
        // resent one.
        screen.type(R.id.pv_otp, backend.lastOtp("neil@example.com")!!)
        screen.click(R.id.btn_submit_otp)
        nextStarted(SignInActivity::class.java)
        // Signing in succeeds only because the verification went through.
        signIn("neil@example.com", "password123")
    }

    @Test
    fun verificationRefusesAShortCodeOnTheFormAndAWrongOneFromTheServer() {
        val screen = verificationScreen("neil@example.com")
        screen.type(R.id.pv_otp, "123")
        screen.click(R.id.btn_submit_otp)
        assertEquals(screen.getString(R.string.enter_valid_otp), ShadowToast.getTextOfLatestToast())
        screen.type(R.id.pv_otp, "000000")
        screen.click(R.id.btn_submit_otp)
        awaitToast("Invalid OTP")
        // After the server refuses a code, the code field is emptied.
        assertEquals("", screen.text(R.id.pv_otp))
        assertEquals(0, backend.user("neil@example.com")!!.emailVerified)

        // The second screen is for an account that is already verified, so the resend is refused
        // by the server, and the resend control is enabled again afterwards.
        val verified = verificationScreen("asha@example.com")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        verified.click(R.id.tv_resend)
        awaitToast("Email already verified")
        assertTrue(verified.requireViewById<View>(R.id.tv_resend).isEnabled)
    }

    @Test
    fun forgotPasswordThenResetWithTheCodeThenSignInWithTheNewPassword() {
        launch(SignInActivity::class.java).click(R.id.tv_forgot)
        val forgot = follow(ForgotPasswordActivity::class.java)
        forgot.type(R.id.et_email, "asha@example.com")
        forgot.click(R.id.btn_generate_otp)
        val reset = follow(ResetPasswordActivity::class.java)
        reset.type(R.id.pv_otp, backend.lastOtp("asha@example.com")!!)
        reset.type(R.id.et_password, "newpass123")
        reset.type(R.id.et_confirm_password, "newpass123")
        reset.click(R.id.btn_submit)
        nextStarted(SignInActivity::class.java)
        // Signing in with the new password proves the reset was stored.
        signIn("asha@example.com", "newpass123")
    }

    @Test
    fun passwordResetShowsTheServersRefusals() {
        val forgot = launch(ForgotPasswordActivity::class.java)
        forgot.type(R.id.et_email, "nobody@example.com")
        forgot.click(R.id.btn_generate_otp)
        val field = forgot.requireViewById<TextInputLayout>(R.id.layout_email_input)
        // An unknown address is reported as an error on the email field, not as a toast.
        await("the field's error") { field.error == "No account found with this email" }
        // The reset screen is launched directly with an email extra, skipping the forgot-password
        // step.
        val reset = launch(ResetPasswordActivity::class.java, Intent(forgot, ResetPasswordActivity::class.java)
            .putExtra(ResetPasswordActivity.EXTRA_EMAIL, "asha@example.com"))
        reset.type(R.id.pv_otp, "000000")
        reset.type(R.id.et_password, "newpass123")
        reset.type(R.id.et_confirm_password, "newpass123")
        reset.click(R.id.btn_submit)
        awaitToast("Invalid OTP")
        // The stored password is still the old one.
        assertEquals("password123", backend.user("asha@example.com")!!.password)
    }

    @Test
    fun logoutFromProfileAfterConfirmingClearsTheSession() {
        val main = launch(MainActivity::class.java, signIn())
        val token = pref.authToken
        main.requireViewById<BottomNavigationView>(R.id.navigation_view).selectedItemId = R.id.nav_profile
        // The profile menu rows appear only once the tab's view exists; until then findViewById
        // returns null, which is counted as 0 rows.
        await("the profile menu") { (main.findViewById<ViewGroup>(R.id.layout_menu_content)?.childCount ?: 0) > 0 }
        val menu = main.requireViewById<ViewGroup>(R.id.layout_menu_content)
        // The logout row is found by its title text, not by its position in the menu.
        val logout = (0 until menu.childCount).map { menu.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_title)?.text == main.getString(R.string.logout) }
        logout.performClick()
        clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        nextStarted(SignInActivity::class.java)
        assertFalse(pref.isLoggedIn)
        // The token is removed on the backend as well as locally.
        assertFalse(backend.state.tokens.containsKey(token))
    }

    // ── Helpers ──

    private fun verificationScreen(email: String) = launch(EmailVerificationActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), EmailVerificationActivity::class.java)
            .putExtra(EmailVerificationActivity.EXTRA_EMAIL, email))
}
