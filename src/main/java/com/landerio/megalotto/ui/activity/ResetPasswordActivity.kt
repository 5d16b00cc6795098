/*
 * Lets a user finish a password reset by entering a six-digit code and a new password for the
 * email address passed in the starting intent. onCreate reads the email, gets the view model,
 * shows the masked address, wires the submit button, and then observes the view model's loading,
 * error and success LiveData. Submitting runs local field checks and a connectivity check before
 * calling resetPassword. The observers then drive the button state, the progress indicator and the
 * toasts. On success the activity opens sign-in and finishes itself and the activities below it in
 * the task.
 */
package com.landerio.megalotto.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.landerio.megalotto.R
import com.landerio.megalotto.databinding.ActivityResetPasswordBinding
import com.landerio.megalotto.ui.base.BaseActivity
import com.landerio.megalotto.ui.viewmodel.ResetPasswordViewModel
import com.landerio.megalotto.utils.AppUtils
import com.landerio.megalotto.utils.NetworkUtils
import com.landerio.megalotto.utils.ProgressHelper

class ResetPasswordActivity : BaseActivity<ActivityResetPasswordBinding>() {

    private lateinit var viewModel: ResetPasswordViewModel

    private var email: String = ""

    private lateinit var progressHelper: ProgressHelper

    companion object {
        const val EXTRA_EMAIL = "extra_email"
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityResetPasswordBinding {
        return ActivityResetPasswordBinding.inflate(inflater)
    }

    /**
     * The order matters: viewModel is lateinit, so setupViewModel must run before
     * observeViewModel, and initManagers must run before setupViews so that email is already read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initManagers()
        setupViewModel()
        setupViews()
        setupListeners()
        observeViewModel()
    }

    private fun initManagers() {
        progressHelper = ProgressHelper(this, false)
        // A missing extra becomes an empty string, which validateAndSubmit rejects before any
        // request is sent.
        email = intent.getStringExtra(EXTRA_EMAIL).orEmpty()
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this)[ResetPasswordViewModel::class.java]
    }

    private fun setupViews() {
        binding.tvEmailInfo.text = getString(R.string.otp_sent_to, maskEmail(email))

        binding.pvOtp.requestFocus()
    }

    private fun maskEmail(email: String): String {
        val parts = email.split("@")

        // Input without exactly one "@", such as "" or "a@b@c", comes back unchanged. A blank
        // local part also comes back unchanged, which keeps first() below from being called on an
        // empty string.
        if (parts.size != 2 || parts[0].isBlank()) return email

        val name = parts[0]
        val masked = if (name.length <= 2) {
            name.first() + "*"
        } else {
            name.take(2) + "*".repeat(name.length - 2)
        }

        return "$masked@${parts[1]}"
    }

    private fun setupListeners() {
        binding.btnSubmit.setOnClickListener {
            hideKeyboard()
            validateAndSubmit()
        }
    }

    private fun observeViewModel() {

        // A null value counts the same as false, so the button is re-enabled and the progress
        // indicator is hidden.
        viewModel.loading.observe(this) {
            binding.btnSubmit.isEnabled = it != true
            binding.btnSubmit.text =
                if (it == true) getString(R.string.processing) else getString(R.string.submit)
            if (it == true) {
                progressHelper.show()
            } else {
                progressHelper.hide()
            }
        }

        viewModel.error.observe(this) {
            showMessage(it)
        }

        // Only true triggers navigation, so false or null success values are ignored.
        viewModel.success.observe(this) {
            if (it == true) {
                showMessage(getString(R.string.password_updated_successfully))
                binding.pvOtp.value = ""
                AppUtils.openActivity(this, SignInActivity::class.java)
                finishAffinity();
            }
        }
    }

    /**
     * The checks stop at the first failure. Email and code problems show a toast, while password
     * problems set an error on the matching input layout.
     */
    private fun validateAndSubmit() {

        val otp = binding.pvOtp.value.trim()
        val newPassword = binding.etPassword.text.toString().trim()
        val confirmPassword = binding.etConfirmPassword.text.toString().trim()

        // Clearing first leaves only the current failure visible, since a failed check returns
        // before it reaches the other field.
        clearErrors()

        if (email.isBlank()) {
            showMessage(getString(R.string.invalid_email))
            return
        }

        if (otp.length != 6) {
            showMessage(getString(R.string.invalid_otp))
            return
        }

        if (newPassword.isEmpty()) {
            binding.layoutPassword.error = getString(R.string.validation_enter_password)
            return
        }
        if (confirmPassword.isEmpty()) {
            binding.layoutConfirmPassword.error = getString(R.string.validation_confirm_password)
            return
        }
        // The length check runs only after both fields are non-empty, so a short password is
        // reported before any mismatch.
        if (newPassword.length < 8) {
            binding.layoutPassword.error = getString(R.string.validation_valid_password)
            return
        }

        if (newPassword != confirmPassword) {
            binding.layoutConfirmPassword.error = getString(R.string.new_password_not_match)
            return
        }

        if (!NetworkUtils.isConnected(this)) {
            showMessage(getString(R.string.no_internet_connection))
            return
        }

        viewModel.resetPassword(email, otp, newPassword)
    }

    private fun clearErrors() {
        binding.layoutPassword.error = null
        binding.layoutConfirmPassword.error = null
    }

    private fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Shakes the code field by chaining four 50 ms moves to 18, -18, 12 and then 0. Each move
     * starts from the end action of the one before.
     */
    private fun shakeOtpField() {
        binding.pvOtp.animate()
            .translationX(18f)
            .setDuration(50)
            .withEndAction {
                binding.pvOtp.animate()
                    .translationX(-18f)
                    .setDuration(50)
                    .withEndAction {
                        binding.pvOtp.animate()
                            .translationX(12f)
                            .setDuration(50)
                            .withEndAction {
                                binding.pvOtp.animate()
                                    .translationX(0f)
                                    .setDuration(50)
                                    .start()
                            }.start()
                    }.start()
            }.start()
    }
}
