/*
 * Shows a paged list of notifications kept by NotificationViewModel and opens a detail screen for
 * a tapped item. onCreate sets up the view model, toolbar, list, listeners and LiveData observers,
 * then calls loadData to request the first page. Scrolling near the bottom asks the view model for
 * the next page. The observers switch the screen between shimmer, list, empty and error layouts.
 * Two flags, shared by the scroll listener and the last-page observer, limit the end-of-list toast
 * to once until the first page is loaded again.
 */
package com.landerio.megalotto.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landerio.megalotto.R
import com.landerio.megalotto.data.model.NotificationModel
import com.landerio.megalotto.databinding.ActivityNotificationBinding
import com.landerio.megalotto.ui.adapter.NotificationAdapter
import com.landerio.megalotto.ui.base.BaseActivity
import com.landerio.megalotto.ui.viewmodel.NotificationViewModel

class NotificationActivity :
    BaseActivity<ActivityNotificationBinding>() {

    override fun inflateBinding(
        inflater: LayoutInflater
    ): ActivityNotificationBinding {
        return ActivityNotificationBinding.inflate(inflater)
    }

    private lateinit var adapter: NotificationAdapter
    private lateinit var viewModel: NotificationViewModel

    /**
     * Set to true after the end-of-list toast. Only loadData and a tap on the empty layout clear
     * it, so the toast stays off until the first page is requested again.
     */
    private var isLastToastShown = false
    /**
     * Set by the scroll listener so that the last-page toast follows only a scroll-triggered page
     * load and not the first-page result. It is cleared again once the toast is shown.
     */
    private var paginationAttempted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupViewModel()

        setupToolbar()

        setupRecyclerView()

        setupListeners()

        observeViewModel()

        loadData()
    }

    private fun setupViewModel() {
        viewModel =
            ViewModelProvider(this)[NotificationViewModel::class.java]
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.layoutToolbar)

        binding.layoutToolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun setupRecyclerView() {
        // The adapter starts empty and receives pages through submitList. Each item tap goes to
        // openDetails.
        adapter = NotificationAdapter(
            list = mutableListOf()
        ) {
            openDetails(it)
        }

        binding.rvNotificationList.apply {
            layoutManager = LinearLayoutManager(
                this@NotificationActivity
            )
            adapter = this@NotificationActivity.adapter
        }

        binding.rvNotificationList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager =
                    recyclerView.layoutManager as? LinearLayoutManager
                        ?: return

                val totalItemCount = layoutManager.itemCount

                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

                // With 20 items this is true once the last visible position is 18 or 19, meaning
                // one of the final two rows is on screen.
                val isNearBottom = lastVisibleItem >= (totalItemCount - 2)

                val isScrollingDown = dy > 0

                // dy > 0 ignores the onScrolled(0, 0) call that RecyclerView makes after layout.
                // totalItemCount > 0 matters because an empty list gives -1 >= -2. The isLoading
                // guard stops repeat requests while a page is in flight.
                if (
                    isScrollingDown &&
                    isNearBottom &&
                    totalItemCount > 0 &&
                    !viewModel.isLoading
                ) {
                    paginationAttempted = true
                    viewModel.loadNextPage()
                }
            }
        })
    }

    private fun setupListeners() {
        binding.layoutEmpty.setOnClickListener {
            // Retries from the empty or error state. This resets the toast flag but leaves
            // paginationAttempted as it is.
            isLastToastShown = false
            viewModel.loadFirstPage()
        }
    }

    private fun observeViewModel() {
        viewModel.notifications.observe(this) { list ->
            when {
                // A null or empty list shows the empty layout without calling submitList, so the
                // adapter keeps whatever it held before.
                list.isNullOrEmpty() -> {
                    showEmpty()
                }

                else -> {
                    adapter.submitList(list)
                    showContent()
                }
            }
        }

        viewModel.firstLoading.observe(this, Observer { isLoading ->
            when {
                // A null value is treated the same as false and hides the shimmer.
                isLoading == true -> {
                    showLoading()
                }

                else -> {
                    hideLoading()
                }
            }
        })

        viewModel.pageLoading.observe(this, Observer { isLoading ->
            binding.progressPagination.visibility =
                if (isLoading == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        })

        viewModel.isEmpty.observe(this) { isEmpty ->
            when {
                // Only true acts here. False leaves the layout to the notifications observer.
                isEmpty == true -> {
                    showEmpty()
                }
            }
        }

        // A null error is shown as an empty title.
        viewModel.error.observe(this) { error ->
            showError(error.orEmpty())
        }

        viewModel.isLastPageReached.observe(this) { reached ->
            when {
                // The toast needs items already on screen and a scroll-driven request, so reaching
                // the end on the first page shows no toast.
                reached == true &&
                        paginationAttempted &&
                        !isLastToastShown &&
                        adapter.itemCount > 0 -> {
                    Toast.makeText(
                        this,
                        getString(R.string.no_more_notifications),
                        Toast.LENGTH_SHORT
                    ).show()

                    isLastToastShown = true

                    paginationAttempted = false
                }
            }
        }
    }

    private fun loadData() {
        isLastToastShown = false
        paginationAttempted = false

        viewModel.loadFirstPage()
    }

    /**
     * The extra keys must match the ones NotificationDetailsActivity.handleIntent reads. A renamed
     * key arrives there as null.
     */
    private fun openDetails(
        item: NotificationModel
    ) {
        val intent = Intent(
            this,
            NotificationDetailsActivity::class.java
        )

        intent.putExtra("title", item.title)

        intent.putExtra("description", item.message)

        intent.putExtra("image", item.image)

        intent.putExtra("url", item.url)

        intent.putExtra("created", item.createdAt)

        startActivity(intent)
    }

    /**
     * The list and empty layout are hidden while the shimmer placeholder animates.
     */
    private fun showLoading() {
        binding.layoutShimmer.visibility = View.VISIBLE

        binding.rvNotificationList.visibility = View.GONE

        binding.layoutEmpty.visibility = View.GONE

        binding.layoutShimmer.startShimmer()
    }

    private fun hideLoading() {
        binding.layoutShimmer.stopShimmer()
        binding.layoutShimmer.visibility = View.GONE
    }

    /**
     * The pagination spinner is also hidden here, so a page that arrives clears it even if
     * pageLoading has not emitted false yet.
     */
    private fun showContent() {
        hideLoading()

        binding.progressPagination.visibility = View.GONE

        binding.rvNotificationList.visibility = View.VISIBLE

        binding.layoutEmpty.visibility = View.GONE
    }

    private fun showEmpty() {
        hideLoading()

        binding.rvNotificationList.visibility = View.GONE

        binding.layoutEmpty.visibility = View.VISIBLE
    }

    /**
     * Errors reuse the empty layout and overwrite tvEmptyTitle. showEmpty never sets that text, so
     * the message stays in later empty states.
     */
    private fun showError(msg: String) {
        hideLoading()

        binding.progressPagination.visibility = View.GONE

        binding.rvNotificationList.visibility = View.GONE

        binding.layoutEmpty.visibility = View.VISIBLE

        binding.tvEmptyTitle.text = msg
    }
}
