/*
 * Shows the user's referral code and lets them copy or share it. The code stored in preferences
 * goes to ReferViewModel. The view model's referCode LiveData both updates the displayed text and
 * supplies the value that copy and share use. The title, subtitle, reward text and share template
 * come from Constants and fall back to string resources when blank. In onCreate, the view model is
 * created before anything observes it or loads through it.
 */
package com.landerio.megalotto.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar
import com.landerio.megalotto.R
import com.landerio.megalotto.databinding.ActivityReferBinding
import com.landerio.megalotto.pref.PreferenceManager
import com.landerio.megalotto.ui.base.BaseActivity
import com.landerio.megalotto.ui.viewmodel.ReferViewModel
import com.landerio.megalotto.utils.AppUtils
import com.landerio.megalotto.utils.Constants
import com.landerio.megalotto.utils.CurrencyHelper

class ReferActivity : BaseActivity<ActivityReferBinding>() {

    private lateinit var viewModel: ReferViewModel
    private lateinit var pref: PreferenceManager

    /**
     * Read once from preferences. It may be null and is passed unchanged to the view model.
     */
    private var referralCode: String? = null

    override fun inflateBinding(inflater: LayoutInflater): ActivityReferBinding {
        return ActivityReferBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initManagers()
        setupViewModel()
        setupToolbar()
        // Shows the placeholder until the view model's referCode emits a value.
        setupViews()
        setupListeners()
        observeViewModel()
        loadData()
    }

    private fun initManagers() {
        pref = PreferenceManager.getInstance(this)
        referralCode = pref.getString(PreferenceManager.User.REFERRAL_CODE)
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this)[ReferViewModel::class.java]
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.layoutToolbar)
        binding.layoutToolbar.setNavigationOnClickListener {
            // Goes through the back dispatcher, so any registered back callbacks run, unlike the
            // direct finish used elsewhere.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupViews() {
        binding.tvReferCode.text = Constants.DEFAULT_REFER_CODE
    }

    private fun setupListeners() {

        binding.tvTapCopy.setOnClickListener {
            handleCopyCode()
        }

        binding.btnShare.setOnClickListener {
            handleShareReferral()
        }

    }

    private fun observeViewModel() {

        // A blank emitted code is replaced by the placeholder for display only; getReferCode still
        // returns the blank value.
        viewModel.referCode.observe(this) { code ->
            binding.tvReferCode.text = code.ifBlank { Constants.DEFAULT_REFER_CODE }
        }

    }

    private fun loadData() {
        viewModel.loadReferCode(referralCode)

        binding.tvReferTitle.text = Constants.referTitle.ifBlank {
            getString(R.string.refer_and_earn)
        }

        binding.tvReferSubtitle.text = Constants.referSubtitle.ifBlank {
            getString(R.string.refer_subtitle)
        }

        // Here the bonus is formatted with the user's currency, whereas the share message below
        // inserts the unformatted referralBonus.toString().
        binding.tvPrize.text = CurrencyHelper.formatUserCurrency(Constants.referralBonus.toDouble(), pref)

        binding.tvRewardDesc.text = Constants.referMessage.ifBlank {
            getString(R.string.default_refer_message)
        }

    }

    private fun handleCopyCode() {

        // Copy and share act on the loaded code, not the placeholder the view may show.
        val code = getReferCode()
        if (!validateReferCode(code)) return

        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(
            getString(R.string.refer_code),
            code
        )

        clipboard.setPrimaryClip(clip)
        showMessage(getString(R.string.code_copied))

    }

    private fun handleShareReferral() {

        val code = getReferCode()
        if (!validateReferCode(code)) return

        // Fills {APP_NAME}, {CODE}, {BONUS} and {PLAYSTORE} in the template. A placeholder the
        // template lacks is simply skipped, and any other braces stay as written.
        val message = Constants.shareMessage.ifBlank {
            getString(R.string.default_share_message)
        }
            .replace("{APP_NAME}", Constants.appName)
            .replace("{CODE}", code)
            .replace("{BONUS}", Constants.referralBonus.toString())
            .replace("{PLAYSTORE}", Constants.playStoreUrl)


        AppUtils.shareApp(this, message)
    }

    /**
     * A blank code stops copy and share with a snackbar, including the empty string returned
     * before the LiveData has any value.
     */
    private fun validateReferCode(code: String): Boolean {

        if (code.isBlank()) {
            showMessage(getString(R.string.invalid_code))
            return false
        }

        return true
    }

    private fun getReferCode(): String {
        // A null value before the first emission becomes "", which validateReferCode rejects.
        return viewModel.referCode.value.orEmpty()
    }

    private fun showMessage(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
    }

}
