/*
 * Runs the email-and-password sign-in screen. onCreate wires things up in a fixed order: the
 * preference store and the view model are created before the listeners and observers that use
 * them. The sign-in button first checks the fields and the network locally, then hands the
 * credentials to SignInViewModel.login. Its loading, error and success streams drive the screen:
 * the button is locked while a request runs, errors appear as toasts, and a success stores the
 * user in PreferenceManager, syncs the push token and opens MainActivity.
 */
package com.landerio.megalotto.ui.activity

import android.os.Bundle
import android.util.Patterns
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.landerio.megalotto.R
import com.landerio.megalotto.data.model.LoginResponse
import com.landerio.megalotto.databinding.ActivitySigninBinding
import com.landerio.megalotto.firebase.NotificationTokenSync
import com.landerio.megalotto.pref.PreferenceManager
import com.landerio.megalotto.ui.base.BaseActivity
import com.landerio.megalotto.ui.viewmodel.SignInViewModel
import com.landerio.megalotto.utils.AppUtils
import com.landerio.megalotto.utils.DeviceHelper
import com.landerio.megalotto.utils.NetworkUtils

class SignInActivity : BaseActivity<ActivitySigninBinding>() {

    private lateinit var pref: PreferenceManager
    override fun inflateBinding(inflater: LayoutInflater) =
        ActivitySigninBinding.inflate(inflater)

    private lateinit var viewModel: SignInViewModel

    // ─────────────────────────────────────────
    // LIFECYCLE
    // ─────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initManagers()
        setupViewModel()
        setupViews()
        setupListeners()
        observeViewModel()
    }

    private fun initManagers() {
        pref = PreferenceManager.getInstance(this)
    }


    private fun setupViewModel() {
        viewModel = ViewModelProvider(this)[SignInViewModel::class.java]
    }

    // ─────────────────────────────────────────
    // SETUP VIEWS
    // ─────────────────────────────────────────

    private fun setupViews() {
        binding.etEmail.requestFocus()
    }

    // ─────────────────────────────────────────
    // LISTENERS
    // ─────────────────────────────────────────

    private fun setupListeners() {
        // Sign-in only goes through validateAndLogin, so no request is sent until every local
        // check passes.
        binding.btnSignIn.setOnClickListener {
            it.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            hideKeyboard()
            validateAndLogin()
        }
        binding.tvSignup.setOnClickListener {
            AppUtils.openActivity(this, SignUpActivity::class.java)
        }

        binding.tvForgot.setOnClickListener {
            AppUtils.openActivity(this, ForgotPasswordActivity::class.java)
        }

    }

    // ─────────────────────────────────────────
    // OBSERVE VIEWMODEL
    // ─────────────────────────────────────────

    private fun observeViewModel() {

        // Disabling the button while loading blocks repeated taps from sending more login
        // requests; the dimmed alpha and the label swap only show that state.
        viewModel.loading.observe(this) { isLoading ->
            // Update the sign-in button state
            val btnSignIn: MaterialButton = binding.btnSignIn
            btnSignIn.isEnabled = !isLoading
            btnSignIn.alpha = if (isLoading) 0.7f else 1f
            btnSignIn.text = if (isLoading) getString(R.string.signing_in) else getString(R.string.sign_in)
        }

        viewModel.error.observe(this) { message ->
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }

        // Runs once per success emission. The user is saved first, then the push token is synced,
        // then navigation happens.
        viewModel.success.observe(this) { user ->
            saveUser(user)

            // ✅ Login successful — sync FCM token
            NotificationTokenSync.refreshAndSync(this)

            AppUtils.openActivity(this, MainActivity::class.java)

            // finishAffinity closes this activity and the ones below it in the task, so Back from
            // MainActivity does not return to sign-in.
            finishAffinity()
        }
    }

    // ─────────────────────────────────────────
    // VALIDATION
    // ─────────────────────────────────────────

    private fun validateAndLogin() {

        val email = binding.etEmail.text.toString().trim()
        val password = binding.etPassword.text.toString().trim()

        if (email.isEmpty()) {
            showError(getString(R.string.enter_email))
            return
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            showError(getString(R.string.validation_valid_email))
            return
        }
        if (password.isEmpty()) {
            showError(getString(R.string.enter_password))
            return
        }
        if (password.length < 8) {
            showError(getString(R.string.password_min_length))
            return
        }

        // Connectivity is checked only after the field checks, so an offline user still sees field
        // errors first.
        if (!NetworkUtils.isConnected(this)) {
            showError(getString(R.string.no_internet_connection))
            return
        }

        // The device id comes from DeviceHelper using pref, and the stored FCM token is sent along
        // with two fixed string literals.
        viewModel.login(email, password, DeviceHelper.getDeviceId(pref), "ANDROID", "10.0", pref.fcmToken)
    }

    // ─────────────────────────────────────────
    // SAVE USER TO PREFERENCES
    // ─────────────────────────────────────────

    private fun saveUser(data: LoginResponse) {
        pref.authToken        = data.token
        pref.tokenExpireDays  = data.tokenExpireDays
        pref.apiVersion       = data.apiVersion

        pref.saveUser(
            id            = data.user.id,
            name          = data.user.name,
            username      = data.user.username ?: "",
            email         = data.user.email ?: "",
            mobile        = data.user.mobile,
            profileImage  = data.user.userProfile,
            referralCode  = data.user.referralCode,
            gender        = data.user.gender ?: "",
            dob           = data.user.dob ?: ""
        )

        pref.saveCountry(
            countryCode        = data.user.countryCode        ?: "",
            currencyCode       = data.user.currencyCode       ?: "",
            currencySymbol     = data.user.currencySymbol     ?: "",
            changeCount        = data.user.countryChangeCount,
            exchangeRate       = data.user.exchangeRate       ?: 1.0
        )

        // The numeric flag becomes a boolean: only 1 counts as verified, and any other value is
        // stored as false.
        pref.emailVerified = data.user.emailVerified == 1

        pref.saveWallet(
            totalWallet   = data.user.totalWallet,
            addedFunds    = data.user.addedFunds,
            winnings      = data.user.winnings,
            bonus         = data.user.bonus,
            cashOutBalance= data.user.cashOutBalance
        )
    }

    // ─────────────────────────────────────────
    // HELPERS
    // ─────────────────────────────────────────

    private fun showError(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }
}
