/*
 * Runs a password-change screen whose toolbar navigation closes the activity and whose button
 * hides the keyboard and shows a toast saying the action is disabled. It also watches a
 * ChangePasswordViewModel: the loading flag shows or hides a progress indicator, a
 * password-changed message is toasted before the user is logged out and the screen closes, and
 * error messages are only toasted. onCreate must create progress and viewModel before
 * observeViewModel runs, because the observers use both.
 */
package com.landerio.megalotto.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.landerio.megalotto.R
import com.landerio.megalotto.databinding.ActivityChangePasswordBinding
import com.landerio.megalotto.ui.base.BaseActivity
import com.landerio.megalotto.ui.viewmodel.ChangePasswordViewModel
import com.landerio.megalotto.utils.AuthHelper
import com.landerio.megalotto.utils.ProgressHelper

class ChangePasswordActivity : BaseActivity<ActivityChangePasswordBinding>() {

    /**
     * Both lateinit fields are assigned in onCreate before any observer is registered, and reading
     * them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var progress: ProgressHelper
    private lateinit var viewModel: ChangePasswordViewModel

    override fun inflateBinding(inflater: LayoutInflater) =
        ActivityChangePasswordBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        progress = ProgressHelper(this, false)
        // ViewModelProvider scopes the view model to this activity, so the same instance survives
        // configuration changes such as rotation.
        viewModel = ViewModelProvider(this)[ChangePasswordViewModel::class.java]

        setupToolbar()
        setupListeners()
        // Observers are attached last so that progress and viewModel already exist when LiveData
        // delivers a value.
        observeViewModel()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.layoutToolbar)
        binding.layoutToolbar.setNavigationOnClickListener { finish() }
    }

    private fun setupListeners() {
        binding.btnChangePassword.setOnClickListener {
            hideKeyboard()
            Toast.makeText(this, R.string.demo_action_disabled, Toast.LENGTH_SHORT).show()
        }
    }

    private fun observeViewModel() {
        // Observing with this activity as lifecycle owner means callbacks run only while it is at
        // least started, and they are removed when it is destroyed.
        viewModel.getLoading().observe(this) {
            if (it) progress.show() else progress.hide()
        }
        viewModel.getPasswordChanged().observe(this) { message ->
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            // The logout call comes before finish so that the session is cleared even though this
            // screen closes right after.
            AuthHelper.logout(this)
            finish()
        }
        viewModel.getError().observe(this) { message ->
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun changePassword() {
        binding.layoutOldPassword.error = null
        binding.layoutNewPassword.error = null
        binding.layoutConfirmPassword.error = null

        val oldPassword = binding.etOldPassword.text.toString().trim()
        val newPassword = binding.etNewPassword.text.toString().trim()
        val confirmPassword = binding.etConfirmPassword.text.toString().trim()

        if (oldPassword.isEmpty()) {
            binding.layoutOldPassword.error = getString(R.string.enter_old_password)
            return
        }
        if (oldPassword == newPassword) {
            binding.layoutNewPassword.error = getString(R.string.new_password_unique)
            return
        }
        if (newPassword.length < 8) {
            binding.layoutNewPassword.error = getString(R.string.password_min_8)
            return
        }
        if (newPassword != confirmPassword) {
            binding.layoutConfirmPassword.error = getString(R.string.password_not_match)
            return
        }

        viewModel.changePassword(oldPassword, newPassword)
    }
}
