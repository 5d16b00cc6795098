/*
 * Lets the user buy one ticket for a contest plan. Contest details come from the launching intent
 * and the wallet is loaded through the view model. The screen works out how much bonus may offset
 * the ticket price and, once the user confirms, asks the view model to make the purchase. Results
 * come back through LiveData observers: wallet data refreshes the balances and the price
 * breakdown, purchase data shows a success dialog and reloads the wallet, a success signal posts
 * an app-wide event, and errors show a toast.
 */
package com.landerio.megalotto.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.landerio.megalotto.R
import com.landerio.megalotto.data.model.PurchaseTicketModel
import com.landerio.megalotto.databinding.ActivityTicketPurchaseBinding
import com.landerio.megalotto.pref.PreferenceManager
import com.landerio.megalotto.ui.base.BaseActivity
import com.landerio.megalotto.ui.viewmodel.TicketPurchaseViewModel
import com.landerio.megalotto.utils.AppEvents
import com.landerio.megalotto.utils.Constants
import com.landerio.megalotto.utils.CurrencyHelper

class TicketPurchaseActivity : BaseActivity<ActivityTicketPurchaseBinding>() {

    private lateinit var viewModel: TicketPurchaseViewModel
    private lateinit var pref: PreferenceManager

    /* ---------------- Intent Data ---------------- */

    private var contestId = 0
    /**
     * Sent with contestId to purchaseTicket, and both are forwarded to the ticket details screen.
     */
    private var planId = 0

    private var contestName = ""
    private var categoryName = ""
    private var entryFees = ""

    private var firstPrize = 0.0
    private var totalPrize = 0.0
    private var totalWinners = 0

    /* ---------------- Wallet Data ---------------- */

    private var currentAmount = 0.0
    /**
     * Holds the full wallet bonus, not the capped amount; updatePriceDetails applies the cap
     * itself.
     */
    private var bonusAmount = 0.0



    /**
     * Set only in updatePriceDetails, so it stays 0.0 until the first wallet result arrives;
     * validatePayment compares it with currentAmount.
     */
    private var payableAmount = 0.0

    /**
     * Starts from the user preference in initManagers and is replaced by the wallet response
     * symbol when one arrives.
     */
    private var  currencySymbol = ""

    override fun inflateBinding(inflater: LayoutInflater): ActivityTicketPurchaseBinding {
        return ActivityTicketPurchaseBinding.inflate(inflater)
    }

    /**
     * pref and currencySymbol must exist before setupViews formats the jackpot. The lateinit
     * viewModel must be assigned before observers are attached, and the intent fields must be read
     * before the views show them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initManagers()
        setupViewModel()
        handleIntent()
        setupToolbar()
        setupViews()
        setupListeners()
        observeViewModel()
        loadData()
    }

    /* =========================================================
     * INIT
     * ========================================================= */

    private fun initManagers() {
        pref = PreferenceManager.getInstance(this)
        currencySymbol = CurrencyHelper.getUserCurrencySymbol(pref)
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this)[TicketPurchaseViewModel::class.java]
    }

    private fun handleIntent() {
        // Missing extras fall back to 0 or 0.0, and missing strings become empty through orEmpty.
        contestId = intent.getIntExtra("CONTEST_ID", 0)
        contestName = intent.getStringExtra("CONTEST_NAME").orEmpty()
        planId = intent.getIntExtra("PLAN_ID", 0)
        categoryName = intent.getStringExtra("CATEGORY_NAME").orEmpty()
        entryFees = intent.getStringExtra("ENTRY_FEES").orEmpty()

        firstPrize = intent.getDoubleExtra("FIRST_PRIZE", 0.0)
        totalPrize = intent.getDoubleExtra("TOTAL_PRIZE", 0.0)
        totalWinners = intent.getIntExtra("TOTAL_WINNERS", 0)
    }

    /* =========================================================
     * UI SETUP
     * ========================================================= */

    private fun setupToolbar() {
        setSupportActionBar(binding.layoutToolbar)
        binding.layoutToolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupViews() {
        // A blank name shows the default resource text instead.
        binding.tvContestName.text =
            contestName.ifBlank { getString(R.string.default_contest) }

        binding.tvPlanName.text =
            categoryName.ifBlank { getString(R.string.default_category) }

        // Formatted once, with the symbol known at this point. Later wallet updates do not redraw
        // this field.
        binding.tvJackpot.text =
            formatCurrency(firstPrize)

        binding.tvWinnerCount.text =
            getString(R.string.winners_share_prize, totalWinners)
    }

    private fun setupListeners() {
        binding.btnBuy.setOnClickListener {
            // The balance check runs before the dialog, so an insufficient balance never reaches
            // purchaseTicket.
            if (!validatePayment()) return@setOnClickListener
            showPurchaseConfirmationDialog()
        }
    }

    /* =========================================================
     * OBSERVERS
     * ========================================================= */

    private fun observeViewModel() {
        // This also replaces the button text set by updatePriceDetails with buy_now. The amount
        // text returns at the next wallet update, which purchaseData triggers after a purchase.
        viewModel.loading.observe(this) { isLoading ->
            binding.btnBuy.isEnabled = isLoading != true
            binding.btnBuy.text =
                if (isLoading == true) getString(R.string.processing)
                else getString(R.string.buy_now)
        }

        viewModel.walletData.observe(this) { res ->

            val ticketPrice = entryFees.toDoubleOrNull() ?: 0.0

            // Always use the correct currency symbol from API or fallback to user preference
            this.currencySymbol = res.currencySymbol ?: CurrencyHelper.getSymbol(pref)


            // Example, if ticketBonusPercent were 10 and the price 100: bonusAllowed is 10. With a
            // bonus of 25, usableBonus is 10, so addedFunds 50 plus winnings 20 gives
            // currentAmount 80.
            val bonusAllowed =
                ticketPrice * Constants.ticketBonusPercent / 100.0

            val usableBonus =
                minOf(res.bonus, bonusAllowed)

            currentAmount =
                res.addedFunds + res.winnings + usableBonus

            // The full bonus is shown, while the spendable part is capped separately.
            bonusAmount = res.bonus

            binding.tvWalletBalance.text =
                formatCurrency(currentAmount)

            binding.tvBonusBalance.text =
                formatCurrency(bonusAmount)

            updatePriceDetails()
        }
        viewModel.purchaseData.observe(this) { ticket ->
            if (ticket == null) return@observe
            showPurchaseSuccessDialog(ticket)
            // Reloads the wallet so the balances reflect the deducted amount.
            viewModel.getWallet()
        }
        viewModel.success.observe(this) {
            // A fresh timestamp gives each purchase a different value, so observers of
            // ticketPurchased see every purchase as a change.
            AppEvents.ticketPurchased.value = System.currentTimeMillis()
        }
        viewModel.error.observe(this) { msg ->
            if (!msg.isNullOrEmpty()) {
                showToast(msg)
            }
        }
    }

    /* =========================================================
     * DATA LOAD
     * ========================================================= */

    private fun loadData() {
        viewModel.getWallet()
    }

    /* =========================================================
     * PRICE LOGIC
     * ========================================================= */

    private fun updatePriceDetails() {

        // Example, with the same figures as the wallet observer: price 100, a 10 cap and a bonus
        // of 25 give appliedBonus 10 and payableAmount 90.
        val ticketPrice = entryFees.toDoubleOrNull() ?: 0.0

        val maxBonusAllowed =
            ticketPrice * Constants.ticketBonusPercent / 100.0

        val appliedBonus =
            minOf(bonusAmount, maxBonusAllowed)

        payableAmount =
            ticketPrice - appliedBonus

        binding.tvAmount.text =
            formatCurrency(ticketPrice)

        binding.tvBonus.text =
            getString(
                R.string.bonus_deduction,
                formatCurrency(appliedBonus)
            )

        binding.tvPayable.text =
            formatCurrency(payableAmount)

        binding.btnBuy.text =
            getString(
                R.string.buy_ticket_amount,
                formatCurrency(payableAmount)
            )
    }

    /* =========================================================
     * VALIDATION
     * ========================================================= */

    private fun validatePayment(): Boolean {
        // With currentAmount 80 and payableAmount 90, the check fails and the toast appears.
        if (currentAmount < payableAmount) {
            showToast(getString(R.string.insufficient_balance))
            return false
        }
        return true
    }

    /* =========================================================
     * UTILS
     * ========================================================= */

    private fun formatCurrency(amount: Number): String {
        // Takes any Number, so both Double amounts and other numeric fields can be passed.
        return CurrencyHelper.formatCurrency(
            amount.toDouble(),
            currencySymbol
        )
    }

    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    private fun showPurchaseConfirmationDialog() {
        // The positive button only starts the request; the outcome arrives through the
        // purchaseData and error observers.
        MaterialAlertDialogBuilder(this)
            .setTitle("Confirm Purchase")
            .setMessage(
                """
            Contest: $contestName
            
            Category: $categoryName
            
            Payable Amount: ${formatCurrency(payableAmount)}
            
            Are you sure you want to purchase this ticket?
            """.trimIndent()
            )
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.buy_ticket) { _, _ ->
                viewModel.purchaseTicket(
                    contestId = contestId,
                    planId = planId
                )
            }
            .show()
    }

    private fun showPurchaseSuccessDialog(ticket: PurchaseTicketModel) {

        // The dialog cannot be dismissed, so the user must pick Close, which finishes this screen,
        // or View Ticket.
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.ticket_purchase_success_title)
            .setMessage(
                """
            Ticket Number
            
            ${ticket.ticketNumber}
            
            Bonus Used
            ${formatCurrency(ticket.bonusUsed)}
            
            Category
            $categoryName
            
            ${getString(R.string.ticket_success_good_luck)}
            """.trimIndent()
            )
            .setCancelable(false)
            .setNegativeButton("Close") { _, _ ->
                finish()
            }
            .setPositiveButton("View Ticket") { _, _ ->
                openTicketDetails(ticket)
            }
            .show()
    }


    private fun openTicketDetails(ticket: PurchaseTicketModel) {
        // Uses key names of its own, such as ENTRY_FEE and NO_OF_WINNERS, and sends the fee as a
        // Double.
        val intent = Intent(this, PurchasedTicketDetailsActivity::class.java)

        intent.putExtra("ticket_number",ticket.ticketNumber)
        intent.putExtra("CATEGORY_NAME", categoryName)
        intent.putExtra("ENTRY_FEE", entryFees.toDoubleOrNull() ?: 0.0)

        intent.putExtra("CONTEST_ID",contestId)
        intent.putExtra("PLAN_ID", planId)

        intent.putExtra("TOTAL_PRIZE", totalPrize)
        intent.putExtra("NO_OF_WINNERS", totalWinners)

        // Each purchase from this screen buys exactly one ticket.
        intent.putExtra("NO_OF_BOUGHT", 1)

        intent.putExtra("STATUS", ticket.status)

        intent.putExtra("PURCHASE_DATE", ticket.purchaseDate)

        // Start activity
        startActivity(intent)
        // Finishing here means Back from the details screen does not return to this purchase
        // screen.
        finish()
    }
}
