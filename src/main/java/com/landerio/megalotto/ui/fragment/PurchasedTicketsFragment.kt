/*
 * Shows the user's purchased tickets in a paged list backed by a view model, switching between a
 * shimmer placeholder, the list and a shared empty or error panel. onViewCreated creates the view
 * model, then the adapter and scroll listener, then the LiveData observers, and only then requests
 * the first page, so the observers are registered before any data arrives. Scrolling down near the
 * end of the list requests the next page unless a load is already running. Tapping a row opens a
 * details activity with the ticket's fields as extras.
 */
package com.landerio.megalotto.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landerio.megalotto.R
import com.landerio.megalotto.data.model.PurchasedTicketModel
import com.landerio.megalotto.databinding.FragmentPurchasedTicketsBinding
import com.landerio.megalotto.ui.activity.PurchasedTicketDetailsActivity
import com.landerio.megalotto.ui.adapter.PurchasedTicketAdapter
import com.landerio.megalotto.ui.viewmodel.PurchasedTicketViewModel

class PurchasedTicketsFragment : Fragment() {

    private var _binding: FragmentPurchasedTicketsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the observers use viewLifecycleOwner, so
     * they stop before _binding is cleared.
     */
    private val binding get() = _binding ?: throw IllegalStateException("Binding accessed after onDestroyView")

    private lateinit var viewModel: PurchasedTicketViewModel
    private lateinit var adapter: PurchasedTicketAdapter

    /**
     * Set when the scroll listener requests a page and cleared by the last-page observer, so the
     * pagination spinner is only force-hidden after a request the user scrolled for.
     */
    private var paginationAttempted = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPurchasedTicketsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order matters: the scroll listener and observers read viewModel and adapter, which
        // are lateinit and would throw if used before these calls.
        initManagers()
        setupViewModel()
        setupRecyclerView()
        observeViewModel()
        loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initManagers() {
    }

    private fun setupViewModel() {
        // Scoped to this fragment, so the same view model instance is returned if the view is
        // recreated while the fragment lives.
        viewModel =
            ViewModelProvider(this)[PurchasedTicketViewModel::class.java]
    }

    private fun setupRecyclerView() {

        // Starts empty; rows are filled later by the tickets observer.
        adapter = PurchasedTicketAdapter(mutableListOf(), object : PurchasedTicketAdapter.OnItemClickListener {
            override fun onClick(item: PurchasedTicketModel) = openTicketDetails(item)
        })

        binding.rvTicketList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@PurchasedTicketsFragment.adapter

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val lm = recyclerView.layoutManager as LinearLayoutManager
                    val total = lm.itemCount
                    val lastVisible = lm.findLastVisibleItemPosition()

                    // For example, with 20 items, last visible position 18 gives 18 >= 18, which
                    // counts as near the end; position 17 does not. On an empty list the last
                    // visible position is -1, which also passes, so the total > 0 check below is
                    // needed.
                    val nearEnd = lastVisible >= total - 2

                    // Only downward scrolls count, and the isLoading check stops repeated scroll
                    // events from starting duplicate page loads.
                    if (dy > 0 && total > 0 && nearEnd) {
                        if (!viewModel.isLoading) {
                            paginationAttempted = true
                            viewModel.loadNextPage()
                        }
                    }
                }
            })
        }
    }

    private fun observeViewModel() {

        // Pagination loading
        viewModel.pageLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressPagination.visibility =
                if (isLoading == true) View.VISIBLE else View.GONE
        }

        // First page loading
        viewModel.firstLoading.observe(viewLifecycleOwner) { isLoading ->

            if (isLoading == true) {
                showLoading()
            } else {
                // If the list already holds items it is shown; otherwise only the shimmer is
                // removed, leaving the empty or error panel as the other observers set it.
                if (adapter.itemCount > 0) {
                    showContent()
                } else {
                    hideLoading()
                }
            }
        }

        viewModel.tickets.observe(viewLifecycleOwner) { list ->
            hideLoading()
            // A null or empty list shows the default no-data text; the isEmpty observer can then
            // replace it with the no-ticket text.
            if (list.isNullOrEmpty()) {
                showEmpty()
            } else {
                adapter.submitList(list)
                showContent()
            }
        }

        viewModel.isEmpty.observe(viewLifecycleOwner) { isEmpty ->
            if (isEmpty == true) {
                showEmpty(getString(R.string.no_ticket_found))
            }
        }

        viewModel.error.observe(viewLifecycleOwner) { msg ->
            if (!msg.isNullOrBlank()) {
                showError(msg)
            }
        }

        // Last page reached
        viewModel.isLastPageReached.observe(viewLifecycleOwner) { isLast ->

            if (isLast == true && paginationAttempted) {

                // With no items the flag stays set, so a later last-page signal can still hide the
                // spinner.
                if (adapter.itemCount > 0) {
                    binding.progressPagination.visibility = View.GONE
                    paginationAttempted = false
                }
            }
        }
    }

    private fun loadData() {
        viewModel.loadFirstPage()
    }

    private fun openTicketDetails(ticket: PurchasedTicketModel) {

        val intent = Intent(
            requireContext(),
            PurchasedTicketDetailsActivity::class.java
        )

        // Each extra is keyed by a plain string, so the details activity must read back the same
        // spellings.
        intent.putExtra("CATEGORY_NAME", ticket.categoryName)
        intent.putExtra("PURCHASE_DATE", ticket.purchaseDate)
        intent.putExtra("ticket_number", ticket.ticketNumber)
        intent.putExtra("ENTRY_FEE", ticket.price)
        intent.putExtra("TOTAL_PRIZE", ticket.totalPrize)
        intent.putExtra("CURRENCY_CODE", ticket.currencyCode)
        intent.putExtra("CURRENCY_SYMBOL", ticket.currencySymbol)
        intent.putExtra("NO_OF_WINNERS", ticket.noOfWinners)
        intent.putExtra("NO_OF_TICKETS", ticket.noOfTickets)
        intent.putExtra("NO_OF_BOUGHT", ticket.noOfBought)
        intent.putExtra("CONTEST_ID", ticket.contestId)
        intent.putExtra("PLAN_ID", ticket.planId)
        intent.putExtra("STATUS", ticket.status)

        startActivity(intent)
    }

    // UI HELPERS

    private fun showLoading() {
        // Does not hide the empty panel, so it can stay visible under the shimmer until
        // showContent runs.
        binding.layoutShimmer.visibility = View.VISIBLE
        binding.layoutShimmer.startShimmer()
        binding.rvTicketList.visibility = View.GONE
    }

    private fun hideLoading() {
        binding.layoutShimmer.stopShimmer()
        binding.layoutShimmer.visibility = View.GONE
    }

    private fun showContent() {
        binding.rvTicketList.visibility = View.VISIBLE
        binding.layoutEmpty.visibility = View.GONE
    }

    private fun showEmpty(message: String? = null) {
        hideLoading()
        binding.rvTicketList.visibility = View.GONE
        binding.layoutEmpty.visibility = View.VISIBLE
        // With no message given, the generic no-data text is used.
        binding.tvEmpty.text = message ?: getString(R.string.no_data_found)
    }

    private fun showError(message: String?) {
        hideLoading()
        // Uses the same panel and text view as the empty state; a null message falls back to a
        // generic error text.
        binding.rvTicketList.visibility = View.GONE
        binding.layoutEmpty.visibility = View.VISIBLE
        binding.tvEmpty.text = message ?: getString(R.string.something_went_wrong)
    }
}
