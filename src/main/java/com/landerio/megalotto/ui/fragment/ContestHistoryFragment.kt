/*
 * Shows a paged list of past contests, loaded through ContestHistoryViewModel. The first page is
 * requested once the view is created. Further pages are requested as the user scrolls down near
 * the end of the list. LiveData observers bound to the view lifecycle switch between the shimmer
 * placeholder, the list, and an empty or error panel. They also show a one-time toast when the
 * last page is reached. Tapping a row opens ContestResultActivity for that contest.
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
import com.landerio.megalotto.databinding.FragmentContestHistoryBinding
import com.landerio.megalotto.ui.activity.ContestResultActivity
import com.landerio.megalotto.ui.adapter.ContestHistoryAdapter
import com.landerio.megalotto.ui.viewmodel.ContestHistoryViewModel

class ContestHistoryFragment : Fragment() {

    private var _binding: FragmentContestHistoryBinding? = null
    private val binding get() = _binding
        ?: throw IllegalStateException("Binding accessed after onDestroyView")
    private lateinit var viewModel: ContestHistoryViewModel
    private lateinit var adapter: ContestHistoryAdapter

    /**
     * Set when a scroll triggers loadNextPage, so the last-page toast follows a user-driven
     * attempt rather than the first load.
     */
    private var paginationAttempted = false
    /**
     * Only ever set to true here, so the last-page toast appears at most once per fragment
     * instance.
     */
    private var isLastToastShown = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentContestHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViewModel()
        setupRecyclerView()
        observeViewModel()

        loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this)[ContestHistoryViewModel::class.java]
    }

    private fun setupRecyclerView() {

        adapter = ContestHistoryAdapter(mutableListOf()) { item ->
            openResultDetails(item.contestId)
        }

        binding.rvResultList.apply {

            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ContestHistoryFragment.adapter

            addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                    super.onScrolled(recyclerView, dx, dy)

                    val layoutManager =
                        recyclerView.layoutManager as? LinearLayoutManager ?: return

                    val totalItems = layoutManager.itemCount

                    val lastVisible =
                        layoutManager.findLastVisibleItemPosition()

                    // With 20 items, positions run 0 to 19; a last visible position of 18 or 19
                    // counts as near the end.
                    val isNearEnd = lastVisible >= totalItems - 2

                    // The totalItems check matters because an empty list gives lastVisible = -1,
                    // which satisfies -1 >= -2; dy > 0 limits loading to downward scrolls.
                    if (dy > 0 && totalItems > 0 && isNearEnd) {
                        // Skips requests while a load is in flight, since onScrolled fires many
                        // times per gesture.
                        if (!viewModel.isLoading()) {
                            paginationAttempted = true
                            viewModel.loadNextPage()
                        }
                    }
                }

            })
        }
    }
    private fun observeViewModel() {

        viewModel.pageLoading.observe(viewLifecycleOwner) { loading ->
            binding.progressPagination.visibility =
                if (loading == true) View.VISIBLE else View.GONE
        }

        viewModel.firstLoading.observe(viewLifecycleOwner) { loading ->

            if (loading == true) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        // A null or empty list shows the empty panel; otherwise the adapter receives the list and
        // the list is made visible.
        viewModel.results.observe(viewLifecycleOwner) { list ->

            if (list.isNullOrEmpty()) {

                showEmpty()

            } else {

                adapter.submitList(list)

                showContent()
            }
        }

        // Only a true value acts; false leaves the current visibility to the results observer.
        viewModel.isEmpty.observe(viewLifecycleOwner) { empty ->

            if (empty == true) {
                showEmpty()
            }
        }

        // Errors reuse the empty panel and put the message in its text view.
        viewModel.error.observe(viewLifecycleOwner) { message ->

            showError(message)
        }

        viewModel.isLastPageReached.observe(viewLifecycleOwner) { isLast ->

            if (isLast == true &&
                paginationAttempted &&
                !isLastToastShown
            ) {

                // With no items nothing is shown and both flags stay as they are, so a later
                // emission can still show the toast.
                if (adapter.itemCount > 0) {

                    showToast(getString(R.string.no_more_records))

                    isLastToastShown = true
                    paginationAttempted = false
                }
            }
        }
    }
    private fun loadData() {

        viewModel.loadFirstPage()
    }

    private fun openResultDetails(contestId: Int) {

        val intent = Intent(requireContext(), ContestResultActivity::class.java)

        intent.putExtra("CONTEST_ID", contestId)

        startActivity(intent)
    }

    private fun showLoading() {

        binding.layoutShimmer.visibility =
            View.VISIBLE

        binding.layoutShimmer.startShimmer()

        // hideLoading does not restore the list; it becomes visible again only through showContent
        // when results arrive.
        binding.rvResultList.visibility =
            View.GONE
    }

    private fun hideLoading() {

        binding.layoutShimmer.stopShimmer()

        binding.layoutShimmer.visibility =
            View.GONE
    }

    private fun showContent() {

        binding.rvResultList.visibility =
            View.VISIBLE

        binding.layoutEmpty.visibility =
            View.GONE
    }

    private fun showEmpty() {

        binding.rvResultList.visibility =
            View.GONE

        binding.layoutEmpty.visibility =
            View.VISIBLE
    }

    private fun showError(message: String?) {

        hideLoading()

        binding.rvResultList.visibility =
            View.GONE

        binding.layoutEmpty.visibility =
            View.VISIBLE

        // A null message clears any text left from earlier.
        binding.tvEmptyMessage.text = message ?: ""

    }

    private fun showToast(message: String) {

        Toast.makeText(
            requireContext(),
            message,
            Toast.LENGTH_SHORT
        ).show()
    }
}
