/*
 * Shows a paged list of plans for one contest and category and lets the user open a plan or buy a
 * ticket for it. Ids and names come from the fragment arguments and are used to ask
 * ContestPlansViewModel for the first page; further pages load as the user scrolls near the end of
 * the list. LiveData observers switch the screen between the shimmer placeholder, the list and an
 * empty message, and also show toasts for errors and for the last page. A ticketPurchased event
 * reloads the first page.
 */
package com.landerio.megalotto.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landerio.megalotto.R
import com.landerio.megalotto.data.model.ContestPlanModel
import com.landerio.megalotto.databinding.FragmentContestPlansBinding
import com.landerio.megalotto.pref.PreferenceManager
import com.landerio.megalotto.ui.activity.ContestPlanDetailActivity
import com.landerio.megalotto.ui.activity.TicketPurchaseActivity
import com.landerio.megalotto.ui.adapter.ContestPlanAdapter
import com.landerio.megalotto.ui.viewmodel.ContestPlansViewModel
import com.landerio.megalotto.utils.AppEvents

class ContestPlansFragment : Fragment() {

    private var _binding: FragmentContestPlansBinding? = null
    /**
     * Throws once onDestroyView has cleared _binding, so it may only be used between onCreateView
     * and onDestroyView.
     */
    private val binding get() = _binding ?: throw IllegalStateException("Binding accessed after onDestroyView")

    private lateinit var viewModel: ContestPlansViewModel
    private lateinit var adapter: ContestPlanAdapter
    private lateinit var pref: PreferenceManager

    /**
     * When arguments or keys are missing, these keep 0 and an empty string, and those values are
     * passed on unchanged to loads and intents.
     */
    private var contestId = 0
    private var contestName = ""
    private var categoryId = 0
    private var categoryName = ""
    /**
     * Together with paginationAttempted, this makes the no-more-tickets toast appear once, and
     * only after a scroll-triggered load; both flags are cleared whenever page one is requested.
     */
    private var isLastToastShown = false
    private var paginationAttempted = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentContestPlansBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The order matters: arguments must be read before loadData uses the ids, and the view model
     * and adapter must exist before the scroll listener and the observers use them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initManagers()
        handleArguments()
        setupViewModel()
        setupRecyclerView()
        observeViewModel()
        loadData()
    }

    override fun onResume() {
        super.onResume()
        // onPause stopped the animation, so it restarts here only if the shimmer is still visible,
        // meaning a first load is still running.
        if (binding.layoutShimmer.visibility == View.VISIBLE) {
            binding.layoutShimmer.startShimmer()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.layoutShimmer.stopShimmer()
    }

    override fun onDestroyView() {
        // Stops the shimmer before clearing _binding, because binding throws once it is null.
        binding.layoutShimmer.stopShimmer()
        _binding = null
        super.onDestroyView()
    }

    private fun initManagers() {
        pref = PreferenceManager.getInstance(requireContext())
    }

    private fun handleArguments() {
        arguments?.let { args ->
            contestId = args.getInt("CONTEST_ID", 0)
            contestName = args.getString("CONTEST_NAME") ?: ""
            categoryId = args.getInt("CATEGORY_ID", 0)
            categoryName = args.getString("CATEGORY_NAME") ?: ""
        }
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this)[ContestPlansViewModel::class.java]
    }

    private fun setupRecyclerView() {
        // Starts empty; the plans observer fills it through submitList.
        adapter = ContestPlanAdapter(mutableListOf(), planClickListener)
        binding.rvTicketList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ContestPlansFragment.adapter

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

                    val totalItems = layoutManager.itemCount
                    val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                    // Load the next page when scrolling down close to the end of the list
                    val isScrollingDown = dy > 0
                    // For example, with 10 items a last visible position of 8 or 9 counts as near
                    // the end, since 8 >= 10 - 2.
                    val isNearEnd = lastVisiblePosition >= (totalItems - 2)

                    // dy > 0 ignores upward scrolls and layout passes with no movement, and
                    // totalItems > 0 keeps an empty list from requesting further pages.
                    if (isScrollingDown && totalItems > 0 && isNearEnd) {
                        // Scroll callbacks keep firing while a request is running, so the
                        // isLoading check stops duplicate page requests.
                        if (!viewModel.isLoading) {
                            paginationAttempted = true
                            viewModel.loadNextPage(contestId, categoryId)
                        }
                    }
                }
            })
        }
    }

    private val planClickListener = object : ContestPlanAdapter.OnItemClickListener {
        override fun onItemClick(item: ContestPlanModel) {
            openDetails(item)
        }

        override fun onPurchaseClick(item: ContestPlanModel) {
            // Uses >=, so 100 sold out of 100 shows the toast instead of opening payment.
            if (item.soldTickets >= item.totalTickets) {
                showToast("All tickets sold")
            } else {
                openPayment(item)
            }
        }
    }

    private fun observeViewModel() {
        viewModel.pageLoading.observe(viewLifecycleOwner) { loading ->
            binding.progressPagination.visibility =
                if (loading == true) View.VISIBLE else View.GONE
        }
        // When the first load ends, the list is shown if the adapter has items; otherwise only the
        // shimmer is hidden, leaving whatever empty or error state the other observers set.
        viewModel.firstLoading.observe(viewLifecycleOwner) { loading ->
            if (loading == true) {
                showLoading()
            } else {
                if (adapter.itemCount > 0) {
                    showContent()
                } else {
                    hideLoading()
                }
            }
        }

        // A null or empty list shows the empty message; any other list replaces the adapter
        // contents and shows the list.
        viewModel.plans.observe(viewLifecycleOwner) { list ->
            if (list.isNullOrEmpty()) {
                showEmpty(getString(R.string.ticket_not_found))
            } else {
                adapter.submitList(list)
                showContent()
            }
        }
        viewModel.isEmpty.observe(viewLifecycleOwner) { empty ->
            if (empty == true) {
                showEmpty(getString(R.string.ticket_not_found))
            }
        }
        // The toast always appears, but the empty view only replaces the list when nothing is
        // listed, so a failed next-page load keeps the rows already shown.
        viewModel.error.observe(viewLifecycleOwner) { message ->
            showToast(message)
            if (adapter.itemCount == 0) {
                showEmpty(message)
            }
        }

        viewModel.isLastPageReached.observe(viewLifecycleOwner) { isLast ->
            if (isLast == true) {
                // Needs a scroll-triggered load, no toast shown yet and at least one item.
                // Clearing paginationAttempted means the toast waits for another scroll-triggered
                // load.
                if (paginationAttempted && !isLastToastShown) {
                    if (adapter.itemCount > 0) {
                        showToast(getString(R.string.no_more_tickets))
                        isLastToastShown = true
                        paginationAttempted = false
                    }
                }
            }
        }

        // Clears both toast flags and reloads from page one, in the same way as loadData.
        AppEvents.ticketPurchased.observe(viewLifecycleOwner) {
            isLastToastShown = false
            paginationAttempted = false
            viewModel.loadFirstPage(contestId, categoryId)
        }
    }

    private fun loadData() {
        isLastToastShown = false
        paginationAttempted = false
        viewModel.loadFirstPage(contestId, categoryId)
    }

    private fun openPayment(item: ContestPlanModel) {
        val intent = Intent(requireContext(), TicketPurchaseActivity::class.java).apply {
            putExtra("CONTEST_ID", contestId)
            putExtra("CONTEST_NAME", contestName)
            putExtra("PLAN_ID", item.planId)
            putExtra("CATEGORY_NAME", categoryName)
            // The price is sent as a String, while FIRST_PRIZE, TOTAL_PRIZE and TOTAL_WINNERS keep
            // their own types; openDetails converts these three to strings, so each receiving
            // activity must read them with the matching getter.
            putExtra("ENTRY_FEES", item.ticketPrice.toString())
            putExtra("CURRENCY_CODE", item.currencyCode)
            putExtra("CURRENCY_SYMBOL", item.currencySymbol)
            putExtra("FIRST_PRIZE", item.firstPrize)
            putExtra("TOTAL_PRIZE", item.totalPrize)
            putExtra("TOTAL_WINNERS", item.totalWinners)
        }
        startActivity(intent)
    }

    /**
     * Unlike openPayment, this also passes CATEGORY_ID and the total and sold ticket counts.
     */
    private fun openDetails(item: ContestPlanModel) {
        val intent = Intent(requireContext(), ContestPlanDetailActivity::class.java)
        intent.putExtra("CONTEST_ID", contestId)
        intent.putExtra("CONTEST_NAME", contestName)
        intent.putExtra("CATEGORY_ID", categoryId)
        intent.putExtra("CATEGORY_NAME", categoryName)
        intent.putExtra("PLAN_ID", item.planId)
        intent.putExtra("ENTRY_FEES", item.ticketPrice.toString())
        intent.putExtra("TOTAL_PRIZE", item.totalPrize.toString())
        intent.putExtra("TOTAL_TICKET", item.totalTickets.toString())
        intent.putExtra("TOTAL_SOLD", item.soldTickets.toString())
        intent.putExtra("TOTAL_WINNERS", item.totalWinners.toString())
        intent.putExtra("FIRST_PRIZE", item.firstPrize.toString())
        intent.putExtra("CURRENCY_CODE", item.currencyCode)
        intent.putExtra("CURRENCY_SYMBOL", item.currencySymbol)
        startActivity(intent)
    }

    private fun showLoading() {
        binding.layoutShimmer.visibility = View.VISIBLE
        binding.layoutShimmer.startShimmer()
        binding.rvTicketList.visibility = View.GONE
        binding.layoutEmpty.visibility = View.GONE
    }

    private fun hideLoading() {
        binding.layoutShimmer.stopShimmer()
        binding.layoutShimmer.visibility = View.GONE
    }
    private fun showContent() {
        hideLoading()
        binding.rvTicketList.visibility = View.VISIBLE
        binding.layoutEmpty.visibility = View.GONE
    }

    /**
     * A null message leaves the empty text blank.
     */
    private fun showEmpty(message: String?) {
        hideLoading()
        binding.rvTicketList.visibility = View.GONE
        binding.layoutEmpty.visibility = View.VISIBLE
        binding.tvEmpty.text = message ?: ""
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
