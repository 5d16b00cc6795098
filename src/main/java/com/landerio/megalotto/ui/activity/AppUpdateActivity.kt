package com.landerio.megalotto.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.landerio.megalotto.R
import com.landerio.megalotto.databinding.ActivityAppUpdateBinding
import com.landerio.megalotto.pref.PreferenceManager
import com.landerio.megalotto.ui.base.BaseActivity
import com.landerio.megalotto.ui.viewmodel.AppUpdateViewModel

/**
 * Shown by the splash screen when the app is too old. The update button opens the store link, or
 * the APK link when there is none. Only an optional update can be put off; a forced one keeps the
 * user here.
 */
class AppUpdateActivity : BaseActivity<ActivityAppUpdateBinding>() {

    private lateinit var viewModel: AppUpdateViewModel
    private var isForceUpdate = false

    override fun inflateBinding(inflater: LayoutInflater): ActivityAppUpdateBinding =
        ActivityAppUpdateBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[AppUpdateViewModel::class.java]
        setupListeners()
        observeViewModel()
        viewModel.loadData(intent.extras)

        // A forced update swallows back presses; an optional one lets back close the screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!isForceUpdate) finish()
            }
        })
    }

    // ── Listeners ──

    private fun setupListeners() {
        binding.btnUpdate.setOnClickListener { openUpdateLink() }
        binding.btnLater.setOnClickListener { continueToApp() }
    }

    // ── Observers ──

    private fun observeViewModel() {
        viewModel.version.observe(this) { version ->
            binding.tvVersion.text = getString(R.string.app_update_version, version)
        }
        viewModel.updateMessage.observe(this) { message ->
            binding.tvUpdateMessage.text = message
        }
        viewModel.isForceUpdate.observe(this) { forced ->
            isForceUpdate = forced == true
            binding.btnLater.visibility = if (isForceUpdate) View.GONE else View.VISIBLE
        }
        viewModel.error.observe(this) { errorRes ->
            errorRes?.let { Toast.makeText(this, getString(it), Toast.LENGTH_SHORT).show() }
        }
    }

    // ── Actions ──

    private fun openUpdateLink() {
        // The store link comes first; a blank one falls back to the direct APK download.
        val url = intent.getStringExtra("UPDATE_URL")?.takeIf { it.isNotBlank() }
            ?: intent.getStringExtra("APK_DOWNLOAD_URL")?.takeIf { it.isNotBlank() }
        if (url == null) {
            Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            return
        }
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Puts the update off and goes where the splash screen would have gone: main with a session,
     * sign-in without one.
     */
    private fun continueToApp() {
        val target = if (PreferenceManager.getInstance(this).isLoggedIn) MainActivity::class.java
            else SignInActivity::class.java
        startActivity(Intent(this, target))
        finish()
    }
}
