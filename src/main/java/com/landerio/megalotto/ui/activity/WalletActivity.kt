/*
 * Shows the user's wallet balances and recent transactions, with LiveData from WalletViewModel
 * driving a shimmer placeholder, four balance labels, a transaction list and an empty state. Both
 * loads run when the screen opens, when a deposit or withdrawal screen returns RESULT_OK, and
 * whenever AppEvents.ticketPurchased emits. currencySymbol is shared state: it is seeded from
 * preferences, replaced by each wallet response and read by formatCurrency. onCreate must assign
 * viewModel and adapter before observers and loads run, because both are lateinit.
 */
package com.landerio.megalotto.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.landerio.megalotto.databinding.ActivityWalletBinding
import com.landerio.megalotto.pref.PreferenceManager
import com.landerio.megalotto.ui.adapter.TransactionHistoryAdapter
import com.landerio.megalotto.ui.base.BaseActivity
import com.landerio.megalotto.ui.viewmodel.WalletViewModel
import com.landerio.megalotto.utils.AppEvents
import com.landerio.megalotto.utils.CurrencyHelper

class WalletActivity : BaseActivity<ActivityWalletBinding>() {

    /**
     * Assigned in onCreate; reading any of these lateinit fields earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: WalletViewModel
    private lateinit var adapter: TransactionHistoryAdapter
    private lateinit var pref: PreferenceManager

    // Cached currency symbol — updated when wallet data loads
    private var currencySymbol: String = ""

    /**
     * Registered as a property initializer so it exists before the activity reaches STARTED, which
     * the Activity Result API requires; any result other than RESULT_OK, such as backing out,
     * leaves the shown data as it is.
     */
    private val depositLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Deposit succeeded — refresh wallet + transactions
            viewModel.loadWallet()
            viewModel.loadRecentTransactions()
        }
    }

    private val withdrawalLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Withdrawal succeeded — refresh wallet + transactions
            viewModel.loadWallet()
            viewModel.loadRecentTransactions()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityWalletBinding {
        return ActivityWalletBinding.inflate(inflater)
    }

    /**
     * initManagers comes first so currencySymbol is set before any amount is formatted, and
     * setupViewModel precedes every step that touches viewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initManagers()
        setupViewModel()
        setupToolbar()
        setupViews()
        setupRecyclerView()
        setupListeners()
        observeViewModel()
        loadData()
    }

    private fun initManagers() {
        pref          = PreferenceManager.getInstance(this)
        currencySymbol = CurrencyHelper.getUserCurrencySymbol(pref)
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this)[WalletViewModel::class.java]
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.layoutToolbar)
        binding.layoutToolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun setupViews() {
        // Show shimmer initially
        binding.layoutShimmer.isVisible = true
    }

    private fun setupRecyclerView() {
        binding.rvTransactions.isNestedScrollingEnabled = false
        // Starts with an empty list; rows appear only when recentTransactions emits a non-empty
        // list.
        adapter = TransactionHistoryAdapter(mutableListOf())
        binding.rvTransactions.layoutManager = LinearLayoutManager(this)
        binding.rvTransactions.adapter = adapter
    }

    private fun setupListeners() {
        binding.btnDeposit.setOnClickListener {
            openDeposit()
        }

        binding.btnWithdraw.setOnClickListener {
            openWithdraw()
        }

        binding.tvViewAll.setOnClickListener {
            startActivity(Intent(this, TransactionHistoryActivity::class.java))
        }
    }

    private fun observeViewModel() {

        // Only the transaction load controls the shimmer; wallet loading has no placeholder of its
        // own.
        viewModel.transactionLoading.observe(this) { loading ->
            if (loading) {
                binding.layoutShimmer.isVisible = true
                binding.layoutShimmer.startShimmer()
            } else {
                binding.layoutShimmer.stopShimmer()
                binding.layoutShimmer.isVisible = false
            }
        }

        // Any error, from either load, swaps the list for the empty state and ignores the error
        // value; a later non-empty recentTransactions emission shows the list again.
        viewModel.error.observe(this) { _ ->
            binding.layoutShimmer.stopShimmer()
            binding.layoutShimmer.isVisible    = false
            binding.rvTransactions.isVisible   = false
            binding.layoutEmpty.isVisible      = true
        }

        viewModel.wallet.observe(this) { wallet ->
            // Update currency symbol from the wallet response
            currencySymbol = wallet.currencySymbol ?: CurrencyHelper.getSymbol(pref)
            binding.tvTotalBalance.text = formatCurrency(wallet.totalWallet)
            binding.tvDeposit.text      = formatCurrency(wallet.addedFunds)
            binding.tvWinning.text      = formatCurrency(wallet.winnings)
            binding.tvBonus.text        = formatCurrency(wallet.bonus)
        }

        viewModel.recentTransactions.observe(this) { txs ->
            binding.layoutShimmer.stopShimmer()
            binding.layoutShimmer.isVisible = false
            // Null and empty lists are treated alike: for [] the list is hidden and layoutEmpty
            // shown.
            if (txs.isNullOrEmpty()) {
                binding.rvTransactions.isVisible = false
                binding.layoutEmpty.isVisible    = true
            } else {
                binding.rvTransactions.isVisible = true
                binding.layoutEmpty.isVisible    = false
                adapter.submitList(txs)
            }
        }

        // Refresh wallet and transactions after a ticket purchase
        AppEvents.ticketPurchased.observe(this) {
            // Reloads both balances and history, because a purchase changes both.
            viewModel.loadWallet()
            viewModel.loadRecentTransactions()
        }
    }

    private fun loadData() {
        viewModel.loadWallet()
        viewModel.loadRecentTransactions()
    }

    /**
     * Widens any Number to Double, so an Int 250 is formatted as 250.0 with whatever
     * currencySymbol holds at the time of the call.
     */
    private fun formatCurrency(amount: Number): String =
        CurrencyHelper.formatCurrency(amount.toDouble(), currencySymbol)

    private fun openDeposit() {
        // The result comes back through depositLauncher, which reloads the wallet on success.
        depositLauncher.launch(Intent(this, AddFundsActivity::class.java))
    }

    private fun openWithdraw() {
        withdrawalLauncher.launch(Intent(this, CashoutActivity::class.java))
    }
}
