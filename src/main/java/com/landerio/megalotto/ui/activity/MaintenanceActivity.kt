/*
 * Shows a maintenance screen whose message and support contacts come from Constants, and keeps the
 * user on it. Back presses are swallowed, and pausing sends the whole task to the background. A
 * contact line stays empty when its value is blank.
 */
package com.landerio.megalotto.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import com.landerio.megalotto.databinding.ActivityMaintenanceBinding
import com.landerio.megalotto.ui.base.BaseActivity
import com.landerio.megalotto.utils.Constants

class MaintenanceActivity : BaseActivity<ActivityMaintenanceBinding>() {

    override fun inflateBinding(inflater: LayoutInflater): ActivityMaintenanceBinding {
        return ActivityMaintenanceBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        // The callback is enabled but its body is empty, so every back press is consumed and
        // nothing happens.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {}
        })
    }

    private fun setupViews() {
        binding.tvMessage.text = Constants.maintenanceMessage
        binding.tvWhatsapp.text = if (Constants.supportWhatsapp.isNotBlank()) "WhatsApp: ${Constants.supportWhatsapp}" else ""
        binding.tvEmail.text = if (Constants.supportEmail.isNotBlank()) "Email: ${Constants.supportEmail}" else ""
    }
    override fun onPause() {
        super.onPause()
        // Sends the task to the background on every pause, rather than letting another screen of
        // the app come to the front.
        moveTaskToBack(true)
    }
}
