/*
 * Runs the step where the user types the code sent to their email. The address arrives as an
 * intent extra and is shown masked, and a submitted code goes to AuthViewModel.verifyEmail. The
 * view model's loading, otpSent, verified and error observables then update the submit button,
 * restart the 60-second resend countdown, open sign-in or report the failure. onCreate reads the
 * email before setupViews masks it and before any listener sends it. The countdown and the error
 * observer both set tvResend's enabled state.
 */
package com.landerio.megalotto.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.landerio.megalotto.R
import com.landerio.megalotto.databinding.ActivityEmailVerificationBinding
import com.landerio.megalotto.pref.PreferenceManager
import com.landerio.megalotto.ui.base.BaseActivity
import com.landerio.megalotto.ui.viewmodel.AuthViewModel

class EmailVerificationActivity : BaseActivity<ActivityEmailVerificationBinding>(){

    private lateinit var viewModel: AuthViewModel
    private lateinit var pref: PreferenceManager
    /**
     * Kept so a new countdown can cancel the running one and onDestroy can stop it.
     */
    private var timer: CountDownTimer? = null
    /**
     * Holds an empty string until handleIntent fills it; the masking, verify and resend calls all
     * read this field.
     */
    private var email: String = ""

    companion object {
        const val EXTRA_EMAIL = "extra_email"

    }

    override fun inflateBinding(inflater: LayoutInflater) =
        ActivityEmailVerificationBinding.inflate(inflater)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initManagers()
        setupViewModel()
        handleIntent()
        setupViews()
        setupListeners()
        observeViewModel()
        startTimer()
    }

    /* ---------------- INIT ---------------- */

    private fun initManagers() {
        pref = PreferenceManager.getInstance(this)
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this)[AuthViewModel::class.java]
    }

    private fun handleIntent() {
        // orEmpty turns a missing extra into an empty string, so the blank check below catches
        // both a missing value and a whitespace-only one.
        email = intent.getStringExtra(EXTRA_EMAIL).orEmpty()

        if (email.isBlank()) {
            Toast.makeText(this, "Invalid registration data", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
    }

    /* ---------------- UI ---------------- */

    private fun setupViews() {

        binding.pvOtp.requestFocus()

        binding.tvHint.text = getString(
            R.string.otp_sent_to,
            maskEmail(email)
        )

        binding.tvResend.isEnabled = false
    }

    private fun maskEmail(email: String): String {
        val parts = email.split("@")
        if (parts.size != 2 || parts[0].isBlank()) return email

        val maskedName = when {
            // Names of one or two characters keep only the first character and one star.
            parts[0].length <= 2 -> "${parts[0].first()}*"
            else -> parts[0].take(2) + "*".repeat(parts[0].length - 2)
        }

        return "$maskedName@${parts[1]}"
    }

    /* ---------------- LISTENERS ---------------- */

    private fun setupListeners() {

        binding.btnSubmitOtp.setOnClickListener {

            hideKeyboard()

            val otp = binding.pvOtp.value

            if (!validateOtp(otp)) {
                Toast.makeText(this,getString(R.string.enter_valid_otp),Toast.LENGTH_SHORT).show()
                shakeOtpField()
                return@setOnClickListener
            }

            // Ignores the tap while loading is true, so a second verify request is not sent during
            // one that is running.
            if (viewModel.loading.value == true) return@setOnClickListener

            animateButton()
            viewModel.verifyEmail(email, otp)
        }

        binding.tvResend.setOnClickListener {
            // Disabled at once so repeated taps can't send several resend requests; it is enabled
            // again when a fresh timer finishes or a request fails.
            binding.tvResend.isEnabled = false
            viewModel.resendOtp(email)
        }
    }

    /* ---------------- OBSERVERS ---------------- */

    private fun observeViewModel() {

        viewModel.loading.observe(this) { isLoading ->
            binding.btnSubmitOtp.isEnabled = !isLoading
            binding.btnSubmitOtp.text =
                if (isLoading) getString(R.string.verifying) else getString(R.string.submit)
        }

        // Each true value restarts the countdown, which hides tvResend again until the countdown
        // finishes.
        viewModel.otpSent.observe(this) { sent ->
            if (sent) {
                Toast.makeText(this,getString(R.string.otp_sent),Toast.LENGTH_SHORT).show()
                startTimer()
            }
        }

        viewModel.verified.observe(this) { verified ->
            if (verified) handleVerificationSuccess()
        }

        viewModel.error.observe(this) { msg ->
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
            // This re-enables resend after any error. While a countdown is running, its next tick
            // disables it again and keeps it hidden.
            binding.tvResend.isEnabled = true

            // The text match ignores case. For example, "Invalid OTP" clears and shakes the field,
            // while other errors leave the typed code in place.
            if (msg.contains("otp", true) || msg.contains("verification", true)) {
                binding.pvOtp.value = ""
                shakeOtpField()
            }
        }
    }

    /* ---------------- VALIDATION & ACTIONS ---------------- */

    private fun validateOtp(otp: String): Boolean {
        // Only the length is checked: "12345" fails and "abcdef" passes.
        return otp.length == 6
    }

    private fun handleVerificationSuccess() {

        binding.pvOtp.value = ""

        Toast.makeText(this,"Email verified successfully",Toast.LENGTH_SHORT).show()

        startActivity(Intent(this, SignInActivity::class.java))
        // Closes this activity and those below it in the task, so Back from sign-in does not
        // return to verification.
        finishAffinity()
    }

    /* ---------------- TIMER ---------------- */

    private fun startTimer() {
        // onCreate and the otpSent observer both call this. Cancelling first stops two timers from
        // updating the same views.
        timer?.cancel()

        // Runs 60 seconds with a tick each second. The label shows whole seconds left; for
        // example, 59400 ms shows 59.
        timer = object : CountDownTimer(60_000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvTimer.visibility = View.VISIBLE
                binding.tvTimer.text =
                    getString(R.string.resend_in, millisUntilFinished / 1000)
                binding.tvResend.visibility = View.GONE
                binding.tvResend.isEnabled = false
            }

            override fun onFinish() {
                binding.tvTimer.visibility = View.GONE
                binding.tvResend.visibility = View.VISIBLE
                binding.tvResend.isEnabled = true
            }
        }.start()
    }

    /* ---------------- ANIMATIONS ---------------- */

    private fun animateButton() {
        // Gives press feedback: the button shrinks to 96% over 80 ms, then eases back to full size
        // over 120 ms.
        binding.btnSubmitOtp.animate()
            .scaleX(0.96f)
            .scaleY(0.96f)
            .setDuration(80)
            .withEndAction {
                binding.btnSubmitOtp.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(120)
                    .setInterpolator(DecelerateInterpolator())
                    .start()
            }
            .start()
    }

    private fun shakeOtpField() {
        // Each step runs only after the previous one ends: 18, then -18, then 12, then 0, at 50 ms
        // each. The whole shake takes 200 ms and leaves the field at its resting position.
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

    override fun onDestroy() {
        // Stops pending ticks from touching the binding after the activity is destroyed.
        timer?.cancel()
        super.onDestroy()
    }
}
