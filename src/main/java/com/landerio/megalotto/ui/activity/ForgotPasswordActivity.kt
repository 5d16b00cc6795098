/*
 * Collects an email, checks it on the device, and asks ForgotPasswordViewModel to start a password
 * reset. On success it opens ResetPasswordActivity with that address. The checks run in order:
 * empty, address pattern, then network. forgotPassword is called only when all three pass. Loading
 * drives a progress helper, errors appear on the input layout, and success triggers navigation.
 */
package com.landerio.megalotto.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.landerio.megalotto.R
import com.landerio.megalotto.databinding.ActivityForgotPasswordBinding
import com.landerio.megalotto.ui.base.BaseActivity
import com.landerio.megalotto.ui.viewmodel.ForgotPasswordViewModel
import com.landerio.megalotto.utils.NetworkUtils
import com.landerio.megalotto.utils.ProgressHelper

class ForgotPasswordActivity : BaseActivity<ActivityForgotPasswordBinding>() {

    private lateinit var viewModel: ForgotPasswordViewModel

    private lateinit var progressHelper: ProgressHelper

    override fun inflateBinding(inflater: LayoutInflater) =
        ActivityForgotPasswordBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initManagers()
        setupViewModel()
        setupViews()
        setupListeners()
        observeViewModel()
    }

    /* ---------- INIT ---------- */

    private fun initManagers() {
        progressHelper = ProgressHelper(this, false)
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this)[ForgotPasswordViewModel::class.java]
    }

    /* ---------- UI ---------- */

    private fun setupViews() {
        binding.layoutEmailInput.error = null
    }

    /* ---------- CLICKS ---------- */

    private fun setupListeners() {

        binding.btnGenerateOtp.setOnClickListener {
            hideKeyboard()
            validateAndProceed()
        }

    }

    /* ---------- VIEWMODEL ---------- */

    private fun observeViewModel() {

        viewModel.loading.observe(this) { isLoading ->
            if (isLoading) progressHelper.show()
            else progressHelper.hide()
        }

        // Server errors go under the input, the same place as local validation messages.
        // clearErrors removes them on the next tap.
        viewModel.error.observe(this) { message ->
            binding.layoutEmailInput.error = message
        }

        // Each true value opens the reset screen. This activity is not finished, so Back returns
        // to it.
        viewModel.success.observe(this) { success ->
            if (success) openOtpScreen()
        }
    }

    /* ---------- VALIDATION ---------- */

    private fun validateAndProceed() {

        // Cleared first so an old message does not stay when the new input passes every check.
        clearErrors()

        val email = binding.etEmail.text.toString().trim()

        // The first failing branch wins. For example, "abc" fails the pattern check and the
        // network is never checked. A missing connection shows a toast instead of a field error,
        // and no request is made.
        when {
            email.isEmpty() -> {
                binding.layoutEmailInput.error = getString(R.string.enter_email)
            }

            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> {
                binding.layoutEmailInput.error = getString(R.string.invalid_email)
            }

            // The network check runs only after the address is valid, so a toast never hides a
            // field error.
            !NetworkUtils.isConnected(this)->{
                Toast.makeText(this,getString(R.string.no_internet_connection),Toast.LENGTH_SHORT).show()
            }

            else -> {
                viewModel.forgotPassword(email)
            }
        }
    }

    /* ---------- HELPERS ---------- */

    private fun clearErrors() {
        binding.layoutEmailInput.error = null
    }

    private fun openOtpScreen() {
        // The email is read again from the field, not saved from the request.
        val email=binding.etEmail.text.toString().trim()
        val intent = Intent(this, ResetPasswordActivity::class.java)
        intent.putExtra(ResetPasswordActivity.EXTRA_EMAIL, email)
        startActivity(intent)
    }
}
