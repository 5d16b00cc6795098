/*
 * Shows the paged results of one contest, identified by the CONTEST_ID extra, and opens
 * WinnerListActivity for a tapped row. onCreate reads the extras first, then creates the view
 * model, which the scroll listener and observers use. Observers are attached before loadFirstPage,
 * so the first emissions already drive the UI. A scroll listener asks the view model for later
 * pages. LiveData observers switch between shimmer, list, empty or error layout and a single
 * end-of-list toast.
 */
package com.landerio.megalotto.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landerio.megalotto.R
import com.landerio.megalotto.databinding.ActivityContestResultBinding
import com.landerio.megalotto.ui.adapter.ContestResultAdapter
import com.landerio.megalotto.ui.base.BaseActivity
import com.landerio.megalotto.ui.viewmodel.ContestResultViewModel

class ContestResultActivity : BaseActivity<ActivityContestResultBinding>() {

    private lateinit var viewModel: ContestResultViewModel
    private lateinit var adapter: ContestResultAdapter

    /**
     * Defaults to 0 when the extra is missing; the value is still passed to both page loads.
     */
    private var contestId: Int = 0
    private var planId: Int = 0
    /**
     * Limits the end-of-list toast to once per loadData call.
     */
    private var isLastToastShown = false
    /**
     * Set only by a scroll-triggered request, so a first page that is already the last one shows
     * no toast.
     */
    private var paginationAttempted = false

    override fun inflateBinding(inflater: LayoutInflater): ActivityContestResultBinding =
        ActivityContestResultBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initManagers()
        setupViewModel()
        setupToolbar()
        setupRecyclerView()
        observeViewModel()

        loadData()
    }

    private fun initManagers() {
        contestId = intent.getIntExtra("CONTEST_ID", 0)
        planId = intent.getIntExtra("PLAN_ID", 0)
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this)[ContestResultViewModel::class.java]
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.layoutToolbar)
        binding.layoutToolbar.setNavigationOnClickListener { finish() }
    }

    private fun setupRecyclerView() {

        // Each row click forwards that row's own fields plus this screen's contestId.
        adapter = ContestResultAdapter(arrayListOf()) { result ->
            val intent = Intent(this, WinnerListActivity::class.java).apply {
                putExtra("CONTEST_ID", contestId)
                putExtra("TICKET_NUMBER", result.ticketNumber)
                putExtra("ENTRY_FEE", result.entryFee)
                putExtra("WIN_AMOUNT", result.winAmount)
                putExtra("CURRENCY_CODE", result.currencyCode)
                putExtra("CURRENCY_SYMBOL", result.currencySymbol)
                putExtra("PLAN_ID", result.planId)
            }
            startActivity(intent)
        }

        binding.rvResultList.apply {
            layoutManager = LinearLayoutManager(this@ContestResultActivity)
            adapter = this@ContestResultActivity.adapter

            // Request the next page when scrolling down close to the end of the list
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
                    val total = lm.itemCount
                    val lastVisible = lm.findLastVisibleItemPosition()
                    // True when one of the last two items is visible: with total 20, lastVisible
                    // 18 passes because 18 >= 18.
                    val nearEnd = lastVisible >= total - 2

                    // dy > 0 limits paging to downward scrolls, total > 0 skips an empty list, and
                    // the isLoading check stops repeated requests while scrolling continues.
                    if (dy > 0 && total > 0 && nearEnd && !viewModel.isLoading) {
                        paginationAttempted = true
                        viewModel.loadNextPage(contestId)
                    }
                }
            })
        }
    }

    /* ---------------- OBSERVERS ---------------- */

    private fun observeViewModel() {

        // A null or empty list only shows the empty layout; the adapter keeps whatever it last
        // displayed.
        viewModel.results.observe(this) { list ->
            if (list.isNullOrEmpty()) showEmpty()
            else {
                adapter.submitList(list)
                showContent()
            }
        }

        // hideLoading does not make the list visible again; showContent in the results observer
        // does that.
        viewModel.firstLoading.observe(this) {
            if (it == true) showLoading() else hideLoading()
        }

        viewModel.pageLoading.observe(this) {
            binding.progressPagination.visibility = if (it == true) View.VISIBLE else View.GONE
        }

        viewModel.isEmpty.observe(this) {
            if (it == true) showEmpty()
        }

        viewModel.error.observe(this) {
            showError(it)
        }

        viewModel.isLastPageReached.observe(this) {
            // All four conditions must hold. paginationAttempted is reset after the toast, and a
            // later emission stays blocked by isLastToastShown.
            if (it == true && paginationAttempted && !isLastToastShown && adapter.itemCount > 0) {
                showToast(getString(R.string.no_more_data))
                isLastToastShown = true
                paginationAttempted = false
            }
        }
    }

    /* ---------------- DATA ---------------- */

    private fun loadData() {
        // Resetting both flags lets a fresh load show the end-of-list toast once more.
        isLastToastShown = false
        paginationAttempted = false
        viewModel.loadFirstPage(contestId)
    }

    /* ---------------- UI ---------------- */

    private fun showLoading() {
        binding.layoutShimmer.apply {
            visibility = View.VISIBLE
            startShimmer()
        }
        // Hides the list while the shimmer runs; it comes back only when a non-empty list arrives.
        binding.rvResultList.visibility = View.GONE
    }

    private fun hideLoading() {
        binding.layoutShimmer.stopShimmer()
        binding.layoutShimmer.visibility = View.GONE
    }

    private fun showContent() {
        binding.rvResultList.visibility = View.VISIBLE
        binding.layoutEmpty.visibility = View.GONE
    }

    private fun showEmpty() {
        binding.rvResultList.visibility = View.GONE
        binding.layoutEmpty.visibility = View.VISIBLE
    }

    /**
     * Errors reuse the empty layout and put the message in it, with null shown as blank text.
     */
    private fun showError(message: String?) {
        hideLoading()
        binding.rvResultList.visibility = View.GONE
        binding.layoutEmpty.visibility = View.VISIBLE
        binding.tvEmptyMessage.text = message ?: ""
    }

    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
