/*
 * Shows a winners list for the contest and plan ids passed in the launching intent, under a header
 * built from other extras: prize, ticket number and a won or lost status. onCreate reads the ids,
 * creates WinnerViewModel, fills the header, wires the toolbar and list, subscribes to the view
 * model's LiveData and only then asks for the first page. A scroll listener requests further pages
 * near the end of the list, and the observers switch between the shimmer, data, empty and error
 * views. Two flags make the "no more records" toast appear once, and only after a page request
 * caused by scrolling.
 */
package com.landerio.megalotto.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landerio.megalotto.R
import com.landerio.megalotto.databinding.ActivityWinnerListBinding
import com.landerio.megalotto.ui.adapter.WinnerAdapter
import com.landerio.megalotto.ui.base.BaseActivity
import com.landerio.megalotto.ui.viewmodel.WinnerViewModel
import com.landerio.megalotto.utils.CurrencyHelper

class WinnerListActivity : BaseActivity<ActivityWinnerListBinding>() {

    private lateinit var viewModel: WinnerViewModel
    private var contestId = 0
    private var planId = 0

    private lateinit var adapter: WinnerAdapter

    private var isLastToastShown = false
    private var paginationAttempted = false

    override fun inflateBinding(inflater: LayoutInflater): ActivityWinnerListBinding {
        return ActivityWinnerListBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initManagers()
        setupViewModel()
        handleIntent()
        setupToolbar()
        setupRecyclerView()
        observeViewModel()
        loadData()
    }

    private fun initManagers() {
        // Both branches read the same extra, so contestId is simply the passed value, or 0 when
        // the extra is absent; planId below works the same way.
        contestId = intent.getIntExtra("CONTEST_ID", 0).takeIf { it > 0 }
            ?: intent.getIntExtra("CONTEST_ID", 0)

        planId = intent.getIntExtra("PLAN_ID", 0).takeIf { it > 0 }
            ?: intent.getIntExtra("PLAN_ID", 0)
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this).get(WinnerViewModel::class.java)

    }

    private fun handleIntent() {
        val ticketNo = intent.getStringExtra("TICKET_NUMBER") ?: ""
        val entryFee = intent.getDoubleExtra("ENTRY_FEE", 0.0)
        val winAmount = intent.getDoubleExtra("WIN_AMOUNT", 0.0)

        // The currency symbol extra may be null and is handed to CurrencyHelper as it is.
        binding.tvPrize.text = CurrencyHelper.formatCurrency(winAmount, intent.getStringExtra("CURRENCY_SYMBOL"))
        binding.tvTicket.text = getString(R.string.ticket_number_format_label, ticketNo)
        // Only a strictly positive amount counts as won, so a missing WIN_AMOUNT (default 0.0)
        // shows the lost status.
        binding.tvStatus.text =
            if (winAmount > 0) getString(R.string.status_won) else getString(R.string.status_lost)
    }


    private fun setupToolbar() {
        setSupportActionBar(binding.layoutToolbar)
        binding.layoutToolbar.setNavigationOnClickListener { finish() }
    }

    private fun setupRecyclerView() {

        adapter = WinnerAdapter(mutableListOf())

        binding.rvWinnerList.apply {
            layoutManager = LinearLayoutManager(this@WinnerListActivity)
            adapter = this@WinnerListActivity.adapter

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(rv, dx, dy)

                    val lm = rv.layoutManager as? LinearLayoutManager ?: return

                    val total = lm.itemCount
                    val lastVisible = lm.findLastVisibleItemPosition()

                    // Request the next page once the user scrolls down within the last two items
                    val threshold = 2
                    // For example, with total 20 this holds once lastVisible is 18 or 19.
                    val nearEnd = lastVisible >= total - threshold

                    // The total > 0 check matters: on an empty list total - threshold is -2 and
                    // lastVisible is -1, so nearEnd alone would be true.
                    if (dy > 0 && total > 0 && nearEnd) {
                        // onScrolled fires many times during one gesture, and this guard keeps
                        // those calls from stacking requests for the same page.
                        if (!viewModel.isLoading) {
                            // Marks that a scroll, not the initial load, asked for more, which the
                            // last-page observer requires before it shows its toast.
                            paginationAttempted = true
                            viewModel.loadNextPage(contestId, planId)
                        }
                    }
                }
            })
        }


    }

    private fun observeViewModel() {

        // A null or empty list shows the empty layout and leaves the adapter's current items in
        // place.
        viewModel.winners.observe(this) { list ->

            if (list.isNullOrEmpty()) {
                showEmpty()
            } else {
                adapter.submitList(list)
                showContent()
            }
        }


        viewModel.firstLoading.observe(this) {
            if (it == true) showLoading()
            else {
                // Hiding the shimmer does not reveal layoutData; that happens only in showContent,
                // when a non-empty list arrives.
                hideLoading()

            }
        }

        viewModel.pageLoading.observe(this) {
            binding.progressPagination.visibility =
                if (it == true) View.VISIBLE else View.GONE
        }


        viewModel.isEmpty.observe(this) {
            if (it == true) {
                showEmpty()
            }
        }

        viewModel.error.observe(this) {
            showError(it)
        }

        // All four checks must pass. isLastToastShown is never reset afterwards, so the toast
        // appears at most once per activity instance.
        viewModel.isLastPageReached.observe(this) { isLastReached ->

            if (isLastReached == true &&
                paginationAttempted &&
                !isLastToastShown
            ) {

                // With no items in the list the toast is skipped and both flags keep their values.
                if (adapter.itemCount > 0) {

                    showToast(getString(R.string.no_more_records))

                    isLastToastShown = true
                    paginationAttempted = false
                }
            }
        }
    }


    private fun loadData() {
        viewModel.loadFirstPage(contestId, planId)
    }

    private fun showLoading() {
        binding.layoutShimmer.visibility = View.VISIBLE
        binding.layoutShimmer.startShimmer()
        binding.layoutData.visibility = View.GONE
    }

    private fun hideLoading() {
        binding.layoutShimmer.stopShimmer()
        binding.layoutShimmer.visibility = View.GONE
    }

    private fun showContent() {
        binding.layoutData.visibility = View.VISIBLE
        binding.layoutEmpty.visibility = View.GONE
    }

    private fun showEmpty() {
        binding.layoutData.visibility = View.GONE
        binding.layoutEmpty.visibility = View.VISIBLE
    }

    /**
     * Errors reuse the empty layout, replacing its text with the message, or with an empty string
     * when the message is null.
     */
    private fun showError(message: String?) {
        hideLoading()
        binding.layoutData.visibility = View.GONE
        binding.layoutEmpty.visibility = View.VISIBLE
        binding.tvEmpty.text = message ?: ""
    }


    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

}
