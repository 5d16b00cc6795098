/*
 * Lets the user pick one of six languages from cards, highlights the pick, and applies it by
 * relaunching the app. onCreate must call setupViewModel first, because the later setup steps read
 * the lateinit viewModel. Card taps send language codes to viewModel.setLanguage. The
 * selectedLanguage observer then redraws the highlight and enables Apply only when the pick
 * differs from the language captured at startup. Apply calls applyLanguage and then restarts the
 * launch task.
 */
package com.landerio.megalotto.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.card.MaterialCardView
import com.landerio.megalotto.R
import com.landerio.megalotto.databinding.ActivityLanguageBinding
import com.landerio.megalotto.ui.base.BaseActivity
import com.landerio.megalotto.ui.viewmodel.LanguageViewModel

class LanguageActivity : BaseActivity<ActivityLanguageBinding>() {

    override fun inflateBinding(inflater: LayoutInflater): ActivityLanguageBinding {
        return ActivityLanguageBinding.inflate(inflater)
    }

    private lateinit var viewModel: LanguageViewModel
    
    // We track the original language when the screen opens to control the Apply button state
    private var currentLanguage = "en"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This call must stay first; moving it down would make the later steps touch viewModel
        // before it is assigned and throw.
        setupViewModel()
        setupToolbar()
        setupViews()
        setupListeners()
        observeViewModel()
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this)[LanguageViewModel::class.java]
    }

    @Suppress("OnBackPressedUsage")
    private fun setupToolbar() {
        setSupportActionBar(binding.layoutToolbar)
        binding.layoutToolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupViews() {
        // The baseline is captured once here. For example, if the screen opens on "hi", tapping
        // Hindi again leaves Apply disabled.
        currentLanguage = viewModel.currentLanguage
        
        // Give every card a stroke so the selection color can show
        binding.layoutCardEnglish.strokeWidth = 2
        binding.layoutCardHindi.strokeWidth = 2
        binding.layoutCardGujarati.strokeWidth = 2
        binding.layoutCardBangla.strokeWidth = 2
        binding.layoutCardSpanish.strokeWidth = 2
        binding.layoutCardFrench.strokeWidth = 2

        updateSelectedUI(currentLanguage)
        // Apply starts disabled because nothing differs yet; the observer re-enables it when a
        // different code arrives.
        binding.btnApply.isEnabled = false
    }

    private fun setupListeners() {
        setupLanguageClick(binding.layoutCardEnglish, "en")
        setupLanguageClick(binding.layoutCardHindi, "hi")
        setupLanguageClick(binding.layoutCardGujarati, "gu")
        setupLanguageClick(binding.layoutCardBangla, "bn")
        setupLanguageClick(binding.layoutCardSpanish, "es")
        setupLanguageClick(binding.layoutCardFrench, "fr")

        binding.btnApply.setOnClickListener {
            // This repeats the observer's comparison, so a click restarts nothing when the
            // selection still equals the startup language.
            val selected = viewModel.currentSelection
            // Only execute if the language actually changed from the original startup language
            if (selected != currentLanguage) {
                // The language is applied before restartApp, since restartApp finishes every
                // activity in this task.
                viewModel.applyLanguage()
                restartApp()
            }
        }
    }

    private fun setupLanguageClick(card: MaterialCardView, lang: String) {
        card.setOnClickListener {
            it.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            viewModel.setLanguage(lang)
        }
    }

    private fun observeViewModel() {
        viewModel.selectedLanguage.observe(this) { lang ->
            updateSelectedUI(lang)
            // Dynamically enable the button ONLY if the selected language differs from original
            val hasChanged = lang != currentLanguage
            binding.btnApply.isEnabled = hasChanged
            // A disabled button is dimmed to half opacity so its state is visible.
            binding.btnApply.alpha = if (hasChanged) 1.0f else 0.5f
        }
    }

    private fun updateSelectedUI(lang: String) {
        val cards = mapOf(
            "en" to binding.layoutCardEnglish,
            "hi" to binding.layoutCardHindi,
            "gu" to binding.layoutCardGujarati,
            "bn" to binding.layoutCardBangla,
            "es" to binding.layoutCardSpanish,
            "fr" to binding.layoutCardFrench
        )

        // An unmapped code falls back to the English card, so "de" would highlight English.
        val selectedCard = cards[lang] ?: binding.layoutCardEnglish

        animateSelection(selectedCard, cards.values.toList())
    }

    private fun animateSelection(selected: MaterialCardView, all: List<MaterialCardView>) {
        val selectedColor = getColor(R.color.accent)
        val normalColor = getColor(android.R.color.transparent)

        // Every card is reset, the selected one included. The later animate call on the selected
        // card supersedes its reset, so it ends at scale 1.05, elevation 10 and the accent stroke,
        // while the others sit at 1.0, 4 and transparent.
        for (card in all) {
            card.animate()
                .scaleX(1.0f)
                .scaleY(1.0f)
                .setDuration(150)
                .start()

            card.cardElevation = 4f
            card.strokeColor = normalColor
        }

        selected.animate()
            .scaleX(1.05f)
            .scaleY(1.05f)
            .setDuration(200)
            .setInterpolator(DecelerateInterpolator())
            .start()

        selected.cardElevation = 10f
        selected.strokeColor = selectedColor
    }

    private fun restartApp() {
        // Without a launch intent the method returns silently and the activity stays open.
        val intent = packageManager.getLaunchIntentForPackage(packageName) ?: return
        // These flags start a fresh task and clear the existing one; finishAffinity also closes
        // this task's activities.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finishAffinity()
    }
}
