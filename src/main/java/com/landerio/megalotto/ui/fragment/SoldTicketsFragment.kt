/*
 * Shows a paginated list of sold tickets for one contest and plan, reading both ids from the
 * fragment arguments and asking a view model to fetch pages. onViewCreated runs setup in a fixed
 * order: ids first, then view model, list and observers, with the first load last. The view
 * model's LiveData streams decide which panel is visible: a shimmer while loading, the data list,
 * or an empty panel that also shows error text. A scroll listener passes scroll deltas to an
 * optional host callback and asks for the next page near the end of the list.
 */
package com.landerio.megalotto.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landerio.megalotto.R
import com.landerio.megalotto.databinding.FragmentSoldTicketsBinding
import com.landerio.megalotto.ui.adapter.SoldTicketsAdapter
import com.landerio.megalotto.ui.base.BaseFragment
import com.landerio.megalotto.ui.viewmodel.SoldTicketsViewModel

class SoldTicketsFragment : BaseFragment<FragmentSoldTicketsBinding>() {

    /**
     * Optional host hook that receives the RecyclerView and the vertical delta on every scroll
     * event, before the pagination check runs.
     */
    var onPageScrolled: ((RecyclerView, Int) -> Unit)? = null
    private lateinit var adapter: SoldTicketsAdapter
    private lateinit var viewModel: SoldTicketsViewModel

    /**
     * Zero means the argument was absent, and loadData makes no request unless both ids are above
     * zero.
     */
    private var contestId: Int = 0
    private var planId: Int = 0

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSoldTicketsBinding {
        return FragmentSoldTicketsBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initManagers()
        handleArguments()
        setupViewModel()
        setupRecyclerView()
        observeViewModel()
        loadData()
    }

    override fun onDestroyView() {
        // Stops the shimmer animation before calling super.
        binding.layoutShimmer.stopShimmer()
        super.onDestroyView()
    }

    private fun initManagers() { }

    private fun handleArguments() {
        // getInt returns the default 0 when the key is missing, and the elvis operator covers a
        // null arguments bundle.
        contestId = arguments?.getInt("CONTEST_ID", 0) ?: 0
        planId = arguments?.getInt("PLAN_ID", 0) ?: 0
    }

    private fun setupViewModel() {
        // Scoped to this fragment, so the same view model survives configuration changes.
        viewModel = ViewModelProvider(this)[SoldTicketsViewModel::class.java]
    }

    private fun setupRecyclerView() {
        // Starts empty and is filled later through submitList from the tickets observer.
        adapter = SoldTicketsAdapter(mutableListOf())
        binding.rvTicketsSold.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@SoldTicketsFragment.adapter
            isNestedScrollingEnabled = true
            setHasFixedSize(true)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    onPageScrolled?.invoke(recyclerView, dy)
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                    val totalItems = layoutManager.itemCount
                    // With 20 items loaded, the threshold is position 18, so reaching either of
                    // the last two rows while scrolling down asks for more. Upward scrolls (dy not
                    // above zero) never trigger a request.
                    val lastVisible = layoutManager.findLastVisibleItemPosition()

                    // Request the next page when scrolling down close to the end of the list
                    if (dy > 0 && totalItems > 0 && lastVisible >= totalItems - 2) {
                        // Skips the request while either a first load or a page load is running,
                        // so a burst of scroll events does not repeat loadMore.
                        if (viewModel.paginationLoading.value != true && viewModel.loading.value != true) {
                            viewModel.loadMore(contestId, planId)
                        }
                    }
                }
            })
        }
    }

    private fun observeViewModel() {
        viewModel.tickets.observe(viewLifecycleOwner) { tickets ->
            if (tickets.isNullOrEmpty()) {
                // A null or empty list shows the empty panel instead of an empty RecyclerView.
                showEmpty(getString(R.string.no_data_found))
            } else {
                adapter.submitList(tickets)
                showContent()
            }
        }
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading == true) showLoading() else hideLoading()
        }
        // Page loads use a separate progress bar, so rows already shown stay visible while the
        // next page is fetched.
        viewModel.paginationLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressPagination.visibility = if (isLoading == true) View.VISIBLE else View.GONE
        }
        viewModel.isEmpty.observe(viewLifecycleOwner) { isEmpty ->
            if (isEmpty == true) showEmpty(getString(R.string.no_data_found))
        }
        // Errors reuse the empty panel, with the error message in place of the default text.
        viewModel.error.observe(viewLifecycleOwner) { message ->
            showError(message)
        }
    }

    private fun loadData() {
        if (contestId > 0 && planId > 0) {
            viewModel.loadSoldTickets(contestId, planId)
        } else {
            showEmpty(getString(R.string.no_data_found))
        }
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

    /**
     * A null message leaves the empty-message text blank.
     */
    private fun showEmpty(message: String? = null) {
        hideLoading()
        binding.layoutData.visibility = View.GONE
        binding.layoutEmpty.visibility = View.VISIBLE
        binding.tvEmptyMessage.text = message ?: ""
    }

    private fun showError(message: String) {
        showEmpty(message)
    }

    /**
     * Does not check for positive ids the way loadData does. It needs onViewCreated to have run
     * first, because viewModel is lateinit.
     */
    fun refreshData() {
        viewModel.loadSoldTickets(contestId, planId)
    }
}
