/*
 * Shows a paged, filterable list of transactions backed by TransactionHistoryViewModel. onCreate
 * sets up the view model first, then the toolbar, filter chips, list and observers, and starts the
 * first load last. Chip taps send the filter to the view model and restyle all four chips.
 * Scrolling near the bottom asks for the next page unless a load is already running. LiveData
 * observers switch between the shimmer placeholder, the list, the empty layout and the bottom
 * progress loader.
 */
package com.landerio.megalotto.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landerio.megalotto.R
import com.landerio.megalotto.databinding.ActivityTransactionHistoryBinding
import com.landerio.megalotto.ui.adapter.TransactionHistoryAdapter
import com.landerio.megalotto.ui.base.BaseActivity
import com.landerio.megalotto.ui.viewmodel.TransactionHistoryViewModel
import com.landerio.megalotto.ui.viewmodel.TransactionHistoryViewModel.TransactionFilter

class TransactionHistoryActivity : BaseActivity<ActivityTransactionHistoryBinding>() {

    override fun inflateBinding(inflater: LayoutInflater): ActivityTransactionHistoryBinding {
        return ActivityTransactionHistoryBinding.inflate(inflater)
    }

    private lateinit var viewModel: TransactionHistoryViewModel
    private lateinit var adapter: TransactionHistoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setupViewModel must run before setupFilters, because selectFilter calls
        // viewModel.setFilter and would hit an uninitialised lateinit. setupRecyclerView must run
        // before observeViewModel, whose callbacks use adapter.
        setupViewModel()
        setupToolbar()
        setupFilters()
        setupRecyclerView()
        observeViewModel()
        loadData()
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this)[TransactionHistoryViewModel::class.java]
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.layoutToolbar)
        binding.layoutToolbar.setNavigationOnClickListener { finish() }
    }

    private fun setupFilters() {
        binding.tvFilterAll.setOnClickListener { selectFilter(TransactionFilter.ALL) }
        binding.tvFilterCredit.setOnClickListener { selectFilter(TransactionFilter.CREDIT) }
        binding.tvFilterDebit.setOnClickListener { selectFilter(TransactionFilter.DEBIT) }
        binding.tvFilterPending.setOnClickListener { selectFilter(TransactionFilter.PENDING) }

        // Set initial state
        selectFilter(TransactionFilter.ALL)
    }

    /**
     * The view model gets the filter first, and then each chip is styled as selected only when it
     * matches it, so exactly one chip looks active.
     */
    private fun selectFilter(filter: TransactionFilter) {
        viewModel.setFilter(filter)

        // Update UI
        setFilterChipState(binding.tvFilterAll, filter == TransactionFilter.ALL)
        setFilterChipState(binding.tvFilterCredit, filter == TransactionFilter.CREDIT)
        setFilterChipState(binding.tvFilterDebit, filter == TransactionFilter.DEBIT)
        setFilterChipState(binding.tvFilterPending, filter == TransactionFilter.PENDING)
    }

    /**
     * Selected chips get the selected background with white text; the rest get the normal
     * background with secondary text colour.
     */
    private fun setFilterChipState(view: TextView, selected: Boolean) {
        view.setBackgroundResource(
            if (selected) R.drawable.bg_filter_chip_selected
            else R.drawable.bg_filter_chip_normal
        )
        view.setTextColor(
            ContextCompat.getColor(
                this,
                if (selected) R.color.white else R.color.text_secondary
            )
        )
    }

    private fun setupRecyclerView() {
        adapter = TransactionHistoryAdapter(mutableListOf())
        binding.rvTransactions.apply {
            layoutManager = LinearLayoutManager(this@TransactionHistoryActivity)
            adapter = this@TransactionHistoryActivity.adapter
            setHasFixedSize(true)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                        ?: return
                    // itemCount comes from the adapter, so it grows as pages are added to the
                    // list.
                    val totalItems = layoutManager.itemCount
                    val lastVisible = layoutManager.findLastVisibleItemPosition()
                    // Two items from the end counts as near the end: with 20 items and position 18
                    // visible, 18 >= 18 is true.
                    val isNearEnd = lastVisible >= totalItems - 2

                    // Only downward scrolls with a non-empty list trigger paging, so scrolling up
                    // or an empty list never requests more.
                    if (dy > 0 && totalItems > 0 && isNearEnd) {
                        val isLoading = viewModel.loading.value == true
                        val isPaginationLoading = viewModel.paginationLoading.value == true

                        // Both flags are checked so that repeated scroll events do not start
                        // another request while the first load or a page load is in progress. A
                        // null flag counts as not loading.
                        if (!isLoading && !isPaginationLoading) {
                            viewModel.loadMoreTransactions()
                        }
                    }
                }
            })
        }
    }

    private fun observeViewModel() {
        // Every emission, even an empty list, shows the list and hides the empty layout. The
        // isEmpty observer is what can switch the empty layout back on.
        viewModel.transactions.observe(this) { transactions ->
            adapter.submitList(transactions ?: emptyList())
            binding.rvTransactions.visibility = View.VISIBLE
            binding.layoutEmpty.visibility = View.GONE
        }

        viewModel.loading.observe(this) { isLoading ->
            if (isLoading == true) {
                binding.layoutShimmer.visibility = View.VISIBLE
                binding.layoutShimmer.startShimmer()
            } else {
                binding.layoutShimmer.stopShimmer()
                binding.layoutShimmer.visibility = View.GONE
            }
        }

        viewModel.paginationLoading.observe(this) { isPaginationLoading ->
            binding.progressLoader.visibility = if (isPaginationLoading == true) View.VISIBLE else View.GONE
        }

        viewModel.isEmpty.observe(this) { isEmpty ->
            binding.layoutEmpty.visibility = if (isEmpty == true) View.VISIBLE else View.GONE
            binding.rvTransactions.visibility = if (isEmpty == true) View.GONE else View.VISIBLE
        }

        // Any error value swaps the list for the empty layout, and the error content itself is not
        // displayed.
        viewModel.error.observe(this) {
            binding.layoutEmpty.visibility = View.VISIBLE
            binding.rvTransactions.visibility = View.GONE
        }
    }

    /**
     * Starts the initial load once the observers are attached, so the first loading and result
     * values reach the UI.
     */
    private fun loadData() {
        viewModel.loadTransactions()
    }
}
