/*
 * Shows a paged list of prize entries for a plan ID read from the fragment arguments, with a
 * fragment-scoped view model driving what is shown. On view creation it reads the plan ID, builds
 * the view model and adapter, subscribes to the view model's LiveData and then requests the first
 * page. Scrolling near the end of the list requests further pages, and every scroll delta is also
 * passed to an optional callback. Small show and hide helpers switch between the shimmer, data and
 * empty layouts, so the last LiveData event handled decides what is visible.
 */
package com.landerio.megalotto.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landerio.megalotto.R
import com.landerio.megalotto.databinding.FragmentPrizeDistributionBinding
import com.landerio.megalotto.ui.adapter.PrizeDistributionAdapter
import com.landerio.megalotto.ui.viewmodel.PrizeDistributionViewModel

class PrizeDistributionFragment : Fragment() {
    // ViewBinding, only valid between onCreateView and onDestroyView
    private var _binding: FragmentPrizeDistributionBinding? = null
    /**
     * Throws once _binding has been cleared, so any use of the binding after onDestroyView fails
     * loudly rather than doing nothing.
     */
    private val binding get() = _binding ?: throw IllegalStateException(
        "Binding accessed after onDestroyView"
    )

    // Scroll Callback
    var onPageScrolled: ((RecyclerView, Int) -> Unit)? = null

    // ViewModel
    private lateinit var viewModel: PrizeDistributionViewModel

    // Adapter
    private lateinit var adapter: PrizeDistributionAdapter

    // Plan ID
    private var planId: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate layout
        _binding = FragmentPrizeDistributionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The order matters: the adapter and view model are lateinit and must exist before the
        // observers use them, and loading starts only after every observer is attached.
        super.onViewCreated(view, savedInstanceState)

        // Handle arguments
        handleArguments()

        // Setup ViewModel
        setupViewModel()

        // Setup RecyclerView
        setupRecyclerView()

        // Observe ViewModel (VM -> UI)
        observeViewModel()

        // Load data (UI -> VM)
        loadData()
    }

    override fun onResume() {
        super.onResume()
        // Restarts the animation only if the shimmer was still visible when the fragment paused,
        // meaning the first page had not finished loading.
        if (binding.layoutShimmer.visibility == View.VISIBLE) {
            binding.layoutShimmer.startShimmer()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.layoutShimmer.stopShimmer()
    }

    override fun onDestroyView() {
        // Stop the shimmer before releasing the binding
        binding.layoutShimmer.stopShimmer()
        _binding = null
        super.onDestroyView()
    }

    private fun handleArguments() {
        // Defaults to 0 when no arguments are given
        planId = arguments?.getInt("PLAN_ID", 0) ?: 0
    }

    private fun setupViewModel() {
        // Fragment-scoped ViewModel
        viewModel = ViewModelProvider(this)[PrizeDistributionViewModel::class.java]
    }

    private fun setupRecyclerView() {
        // RecyclerView initialization
        adapter = PrizeDistributionAdapter(mutableListOf())

        binding.rvPrizePool.apply {
            layoutManager =
                LinearLayoutManager(requireContext())
            adapter = this@PrizeDistributionFragment.adapter

            isNestedScrollingEnabled = true
            setHasFixedSize(true)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Forward the vertical scroll delta to the listener
                    onPageScrolled?.invoke(recyclerView, dy)

                    // Any other layout manager returns here, skipping only the paging check,
                    // because the callback has already run.
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                    val totalItemCount = layoutManager.itemCount
                    // Example: with 20 items at positions 0 to 19, a downward scroll requests more
                    // once the last visible position is 18 or higher.
                    val lastVisiblePosition =
                        layoutManager.findLastVisibleItemPosition()

                    // Load the next page when scrolling down near the end of the list
                    if (dy > 0 &&
                        totalItemCount > 0 &&
                        lastVisiblePosition >= totalItemCount - 2
                    ) {
                        // Scroll events keep firing near the end, so this check stops loadMore
                        // from being called again while the view model reports a load in progress.
                        if (!viewModel.isLoading) {
                            viewModel.loadMore(planId)
                        }
                    }
                }
            })
        }
    }

    private fun observeViewModel() {
        viewModel.prizeList.observe(viewLifecycleOwner) { list ->

            if (list.isEmpty()) {
                // An empty list skips submitList, so the adapter keeps its previous items, hidden
                // behind the empty layout.
                showEmpty()
            } else {
                adapter.submitList(list)
                showContent()
            }
        }

        // First page loading state
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading)
                // showLoading hides both the data and empty layouts, so reloading the first page
                // blanks the current list until new data arrives.
                showLoading()
            else
                hideLoading()
        }

        // Pagination loading state
        viewModel.paginationLoading.observe(viewLifecycleOwner) { isPagLoading ->

            binding.progressPagination.visibility =
                if (isPagLoading) View.VISIBLE else View.GONE
        }

        // Empty state
        viewModel.isEmpty.observe(viewLifecycleOwner) { isEmpty ->
            if (isEmpty)
                // A false value changes nothing here; the layouts then depend on the list or error
                // events.
                showEmpty()
        }

        // Error state
        viewModel.error.observe(viewLifecycleOwner) { error ->
            showError(error)
        }
    }

    private fun loadData() {
        viewModel.loadFirstPage(planId)
    }

    private fun showLoading() {
        binding.layoutShimmer.visibility = View.VISIBLE
        binding.layoutShimmer.startShimmer()
        binding.layoutData.visibility = View.GONE
        binding.layoutEmpty.visibility = View.GONE
    }

    private fun hideLoading() {
        binding.layoutShimmer.stopShimmer()
        binding.layoutShimmer.visibility = View.GONE
    }

    private fun showContent() {
        hideLoading()
        binding.layoutData.visibility = View.VISIBLE
        binding.layoutEmpty.visibility = View.GONE
    }

    private fun showEmpty() {
        hideLoading()
        binding.layoutData.visibility = View.GONE
        binding.layoutEmpty.visibility = View.VISIBLE
        binding.tvEmptyMessage.text = getString(R.string.no_data_found)
    }

    /**
     * Reuses the empty layout and replaces the no-data text with the error message.
     */
    private fun showError(message: String) {
        hideLoading()
        binding.layoutData.visibility = View.GONE
        binding.layoutEmpty.visibility = View.VISIBLE
        binding.tvEmptyMessage.text = message
    }

    // Public refresh method, ignored without a valid plan ID
    fun refreshData() {
        // Only a positive plan ID reloads; the view model starts again from the first page.
        if (planId <= 0) return

        viewModel.loadFirstPage(planId)
    }
}
