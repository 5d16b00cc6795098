/*
 * Shows one purchased ticket using only values passed in the launching Intent's extras. onCreate
 * reads preferences first, because handleIntent needs them. handleIntent then fills the text
 * views, sets the status chip's label and color, and configures the result button. The currency
 * symbol is shared state: it starts from user preferences and is replaced by one built from the
 * ticket's own currency extras before any amount is formatted. Only a declared result lets the
 * button open ContestResultActivity for the same contest and plan.
 */
package com.landerio.megalotto.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.core.view.isVisible

import com.landerio.megalotto.R
import com.landerio.megalotto.databinding.ActivityPurchasedTicketDetailsBinding
import com.landerio.megalotto.pref.PreferenceManager
import com.landerio.megalotto.ui.base.BaseActivity
import com.landerio.megalotto.utils.ContestStatus
import com.landerio.megalotto.utils.CurrencyHelper

class PurchasedTicketDetailsActivity : BaseActivity<ActivityPurchasedTicketDetailsBinding>() {


    /**
     * Symbol handed to CurrencyHelper by formatCurrency. It is empty until initManagers runs and
     * is assigned again in handleIntent.
     */
    private var currencySymbol = ""
    private lateinit var pref: PreferenceManager

    override fun inflateBinding(inflater: LayoutInflater): ActivityPurchasedTicketDetailsBinding {
        return ActivityPurchasedTicketDetailsBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before handleIntent, which reads the lateinit pref and would throw if it were
        // still unset.
        initManagers()
        setupToolbar()

        handleIntent()
    }


    private fun initManagers() {
        pref = PreferenceManager.getInstance(this)
        currencySymbol = CurrencyHelper.getUserCurrencySymbol(pref)
    }


    private fun setupToolbar() {
        setSupportActionBar(binding.layoutToolbar)

        // The navigation icon closes this screen directly with finish instead of going through the
        // back dispatcher.
        binding.layoutToolbar.setNavigationOnClickListener { finish() }

    }

    private fun handleIntent() {

        // A missing string extra shows as "-" and a missing numeric extra becomes 0, so an
        // incomplete Intent still fills every field.
        val ticketNumber = intent.getStringExtra("ticket_number") ?: "-"
        val category = intent.getStringExtra("CATEGORY_NAME") ?: "-"
        val date = intent.getStringExtra("PURCHASE_DATE") ?: "-"

        val entryAmt = intent.getDoubleExtra("ENTRY_FEE", 0.0)
        val prizePool = intent.getDoubleExtra("TOTAL_PRIZE", 0.0)
        val totalWinners = intent.getIntExtra("NO_OF_WINNERS", 0)
        val totalTickets = intent.getIntExtra("NO_OF_TICKETS", 0)
        val purchased = intent.getIntExtra("NO_OF_BOUGHT", 0)

        val contestId = intent.getIntExtra("CONTEST_ID", 0)
        val planId = intent.getIntExtra("PLAN_ID", 0)
        val status = intent.getIntExtra("STATUS", 0)

        // Replaces the preference-based symbol with one derived from the ticket's stored currency
        // extras, with pref also supplied. It must come before the formatCurrency calls below,
        // which read currencySymbol.
        currencySymbol = CurrencyHelper.getSnapshotCurrencySymbol(
            intent.getStringExtra("CURRENCY_SYMBOL"),
            intent.getStringExtra("CURRENCY_CODE"),
            pref
        )

        binding.tvTicketNumber.text = ticketNumber
        binding.tvPackage.text = category
        binding.tvDate.text = date
        binding.tvEntryFee.text = formatCurrency(entryAmt)
        binding.tvPrizePool.text = formatCurrency(prizePool)
        binding.tvWinners.text = totalWinners.toString()
        // With 3 bought out of 10 tickets this reads "3/10". If NO_OF_TICKETS is absent or 0, it
        // shows just "3".
        binding.tvBought.text = if (totalTickets > 0) {
            "$purchased/$totalTickets"
        } else {
            purchased.toString()
        }
        binding.tvContestInfo.text =
            getString(R.string.contest_plan_format, contestId, planId)

        // Status Logic
        when (status) {
            // This when has no else branch, so an unrecognized status leaves the chip's text and
            // color as the layout defines them. setupStatusButton hides the button in that case.
            ContestStatus.UPCOMING -> {
                binding.chipStatus.text = getString(R.string.upcoming)
                binding.chipStatus.setChipBackgroundColorResource(R.color.status_upcoming)
            }

            ContestStatus.LIVE -> {
                binding.chipStatus.text = getString(R.string.live)
                binding.chipStatus.setChipBackgroundColorResource(R.color.status_live)
            }

            ContestStatus.RESULT_PENDING -> {
                binding.chipStatus.text = getString(R.string.result_pending)
                binding.chipStatus.setChipBackgroundColorResource(R.color.status_pending)
            }

            ContestStatus.RESULT_DECLARED -> {
                binding.chipStatus.text = getString(R.string.result_declared)
                binding.chipStatus.setChipBackgroundColorResource(R.color.status_declared)
            }

        }


        // The button is driven by the same status, contest and plan values as the chip above.
        setupStatusButton(status, contestId, planId)
    }

    private fun setupStatusButton(status: Int, contestId: Int, planId: Int) {

        when (status) {

            ContestStatus.UPCOMING -> {
                binding.btnViewResult.isVisible = false
            }

            // For live and pending contests the button is visible but disabled, so it acts as a
            // status label rather than an action.
            ContestStatus.LIVE -> {
                binding.btnViewResult.isVisible = true
                binding.btnViewResult.text = getString(R.string.contest_live)
                binding.btnViewResult.isEnabled = false
            }

            ContestStatus.RESULT_PENDING -> {
                binding.btnViewResult.isVisible = true
                binding.btnViewResult.text = getString(R.string.result_pending)
                binding.btnViewResult.isEnabled = false
            }

            ContestStatus.RESULT_DECLARED -> {

                binding.btnViewResult.isVisible = true
                binding.btnViewResult.text = getString(R.string.view_contest_result)
                binding.btnViewResult.isEnabled = true
                // Only this branch attaches a click listener. The extras reuse the CONTEST_ID and
                // PLAN_ID keys that this screen reads itself.
                binding.btnViewResult.setOnClickListener {

                    val intent = Intent(this@PurchasedTicketDetailsActivity, ContestResultActivity::class.java)
                    intent.putExtra("CONTEST_ID", contestId)
                    intent.putExtra("PLAN_ID", planId)
                    startActivity(intent)
                }
            }

            else -> {
                binding.btnViewResult.isVisible = false
            }
        }

    }

    /**
     * Accepts any Number and widens it to Double. The output depends on currencySymbol as last
     * assigned, so a call made before handleIntent's assignment would use the preference symbol.
     */
    private fun formatCurrency(amount: Number): String {

        return CurrencyHelper.formatCurrency(
            amount = amount.toDouble(),
            symbol = currencySymbol
        )
    }

}
