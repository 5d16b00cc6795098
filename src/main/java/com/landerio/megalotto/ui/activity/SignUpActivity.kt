/*
 * Collects sign-up details, checks them on the device, and then sends the user through a
 * preferences dialog where country and language can be changed before registration goes to
 * AuthViewModel. Each picker dialog reopens the preferences dialog when an item is picked or
 * cancelled. Only the continue button saves the language to preferences and calls register. The
 * view model's loading, error, otpSent and countries LiveData drive the screen: the country list
 * fills the picker and relabels the detected country, and a true otpSent opens email verification
 * with the typed email.
 */
package com.landerio.megalotto.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.landerio.megalotto.R
import com.landerio.megalotto.data.model.CountryModel
import com.landerio.megalotto.databinding.ActivitySignupBinding
import com.landerio.megalotto.pref.PreferenceManager
import com.landerio.megalotto.ui.base.BaseActivity
import com.landerio.megalotto.ui.viewmodel.AuthViewModel
import com.landerio.megalotto.utils.CountryHelper
import com.landerio.megalotto.utils.DeviceHelper

class SignUpActivity : BaseActivity<ActivitySignupBinding>() {

    private lateinit var pref: PreferenceManager
    private lateinit var viewModel: AuthViewModel

    private var countries: List<CountryModel> = emptyList()
    /**
     * Starts as the detected country code and changes only when the user picks an entry from the
     * country list.
     */
    private var selectedCountryCode: String = CountryHelper.getCountryCode()
    /**
     * Text shown in the setup dialog. setupViews overwrites it, and it changes again if the loaded
     * list contains a matching country.
     */
    private var selectedCountryLabel: String = selectedCountryCode
    private var selectedLanguageCode: String = "en"

    override fun inflateBinding(inflater: LayoutInflater): ActivitySignupBinding {
        return ActivitySignupBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initManagers()
        setupViewModel()
        setupViews()
        setupListeners()
        observeViewModel()

        // Runs after the observers are attached. Until the list arrives, the country picker falls
        // back to showing the detected code.
        viewModel.loadCountries()
        handleBackPress()
    }

    private fun initManagers() {
        pref = PreferenceManager.getInstance(this)
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this).get(AuthViewModel::class.java)
    }

    private fun setupViews() {
        binding.etName.requestFocus()
        // A blank stored language falls back to "en", so the picker and languageLabel always have
        // a code to match.
        selectedLanguageCode = pref.language.ifBlank { "en" }
        selectedCountryLabel = "$selectedCountryCode • ${getString(R.string.country_auto_detected)}"
    }

    private fun setupListeners() {
        binding.btnSignup.setOnClickListener {
            hideKeyboard()
            validateAndProceed()
        }
    }

    private fun observeViewModel() {
        viewModel.loading.observe(this) { isLoading ->

            binding.btnSignup.isEnabled = !isLoading

            // Besides being disabled, the button is dimmed while a request is in flight, so
            // repeated taps cannot send duplicate registrations.
            binding.btnSignup.alpha = if (isLoading) 0.7f else 1f

            binding.btnSignup.text =
                if (isLoading)
                    getString(R.string.creating_account)
                else
                    getString(R.string.signup)
        }

        viewModel.error.observe(this) { errorMessage ->
            toast(errorMessage)
        }

        viewModel.otpSent.observe(this) { isSent ->

            if (isSent == true) {

                // This is called before navigating, so the same true value is not acted on again
                // if it is delivered a second time.
                viewModel.clearOtpSent()

                openOtpScreen()
            }
        }

        viewModel.countries.observe(this) { countryList ->
            countries = countryList
            // The match ignores case. If no country matches, the label keeps the "code • auto
            // detected" text set in setupViews.
            val selected = countryList.firstOrNull { it.countryCode.equals(selectedCountryCode, ignoreCase = true) }
            if (selected != null) {
                selectedCountryLabel = countryLabel(selected)
            }
        }
    }

    private fun validateAndProceed() {

        // The password is trimmed, so surrounding spaces never count toward the length or get
        // sent. For example, "  abcd1234 " counts as 8 characters.
        val name = binding.etName.text.toString().trim()
        val email = binding.etEmail.text.toString().trim()
        val password = binding.etPassword.text.toString().trim()
        val confirmPassword = binding.etConfirmPassword.text.toString().trim()

        // Only the first failing check in this order shows a toast. The setup dialog opens only
        // when every check passes.
        when {
            name.isEmpty() -> toast(getString(R.string.enter_name))
            email.isEmpty() -> toast(getString(R.string.enter_email))
            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> toast(getString(R.string.invalid_email))
            password.isEmpty() -> toast(getString(R.string.enter_password))
            password.length < 8 -> toast(getString(R.string.password_min_8))
            confirmPassword.isEmpty() -> toast(getString(R.string.confirm_password))
            password != confirmPassword -> toast(getString(R.string.password_not_match))
            else -> showAccountSetupDialog()
        }
    }

    private fun showAccountSetupDialog() {
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.setup_account_preferences)
            .setMessage(
                getString(R.string.setup_account_preferences_message) +
                    "\n\n" + getString(R.string.selected_country_format, selectedCountryLabel) +
                    "\n" + getString(R.string.selected_language_format, languageLabel(selectedLanguageCode))
            )
            .setNegativeButton(R.string.choose_country) { _, _ -> showCountryPicker() }
            .setNeutralButton(R.string.choose_language) { _, _ -> showLanguagePicker() }
            .setPositiveButton(R.string.continue_signup) { _, _ ->
                pref.language = selectedLanguageCode
                // The fields are read again at this point, so edits made while the dialogs were
                // open are included.
                registerUser()
            }
            .show()
    }

    private fun showCountryPicker() {
        if (countries.isEmpty()) {
            // With no loaded countries there is nothing to pick from. The current detected code is
            // shown in a toast and the setup dialog comes back.
            toast(getString(R.string.selected_country_format, "$selectedCountryCode • ${getString(R.string.country_auto_detected)}"))
            showAccountSetupDialog()
            return
        }

        val labels = countries.map { countryLabel(it) }.toTypedArray()
        // This gives -1 when no country matches, and the list then opens with nothing checked.
        val checkedItem = countries.indexOfFirst { it.countryCode.equals(selectedCountryCode, ignoreCase = true) }

        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.choose_country)
            .setSingleChoiceItems(labels, checkedItem) { dialog, which ->
                val selected = countries[which]
                // Picking a country updates both the code used for registration and the label,
                // then returns to the setup dialog.
                selectedCountryCode = selected.countryCode
                selectedCountryLabel = countryLabel(selected)
                dialog.dismiss()
                showAccountSetupDialog()
            }
            .setNegativeButton(R.string.cancel) { _, _ -> showAccountSetupDialog() }
            .show()
    }

    private fun showLanguagePicker() {
        val languages = listOf(
            "en" to getString(R.string.lang_english),
            "hi" to getString(R.string.lang_hindi),
            "bn" to getString(R.string.lang_bangla),
            "gu" to getString(R.string.lang_gujarati),
            "es" to getString(R.string.lang_spanish),
            "fr" to getString(R.string.lang_french)
        )
        // A stored code outside these six gives -1, so nothing is pre-checked, while languageLabel
        // shows English for it.
        val checkedItem = languages.indexOfFirst { it.first == selectedLanguageCode }

        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.choose_language)
            .setSingleChoiceItems(languages.map { it.second }.toTypedArray(), checkedItem) { dialog, which ->
                selectedLanguageCode = languages[which].first
                dialog.dismiss()
                showAccountSetupDialog()
            }
            .setNegativeButton(R.string.cancel) { _, _ -> showAccountSetupDialog() }
            .show()
    }

    private fun registerUser() {

        val name = binding.etName.text.toString().trim()
        val email = binding.etEmail.text.toString().trim()
        val password = binding.etPassword.text.toString().trim()

        // The stored preferences are passed in because DeviceHelper takes them as its input.
        val deviceId = DeviceHelper.getDeviceId(pref)

        // A blank chosen code falls back to running country detection again.
        val countryCode = selectedCountryCode.ifBlank { CountryHelper.getCountryCode() }

        // The device type and app version are fixed strings. The referral code is sent trimmed and
        // may be empty.
        viewModel.register(
            name = name,
            email = email,
            password = password,
            deviceId = deviceId,
            deviceType = "ANDROID",
            appVersion = "10.0",
            countryCode = countryCode,
            fcmToken = pref.fcmToken,
            referralCode = binding.etRefer.text.toString().trim()
        )
    }

    private fun countryLabel(country: CountryModel): String {
        // Builds a label such as "India (INR)" from the model's name and currency code.
        return "${country.countryName} (${country.currencyCode})"
    }

    private fun languageLabel(code: String): String {
        // Any code not listed here, including "en", shows the English label.
        return when (code) {
            "hi" -> getString(R.string.lang_hindi)
            "bn" -> getString(R.string.lang_bangla)
            "gu" -> getString(R.string.lang_gujarati)
            "es" -> getString(R.string.lang_spanish)
            "fr" -> getString(R.string.lang_french)
            else -> getString(R.string.lang_english)
        }
    }

    private fun openOtpScreen() {

        val intent = Intent(this, EmailVerificationActivity::class.java)
        // The email is read from the field again at navigation time, so the verification screen
        // gets the address the user typed.
        intent.putExtra(EmailVerificationActivity.EXTRA_EMAIL, binding.etEmail.text.toString().trim())
        startActivity(intent)
        // This screen finishes after starting verification, so back from verification does not
        // return to the sign-up form.
        finish()
    }

    private fun toast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    private fun handleBackPress() {

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back closes the screen at once without asking first, and anything typed is
                    // discarded.
                    finish()
                }
            }
        )
    }
}
