/*
 * Pages through the user's transactions from AppRepository, with the server applying the selected
 * filter. loadTransactions clears the accumulated list and fetches page 1, loadMoreTransactions
 * appends the following pages, and setFilter changes the filter and reloads. Pages accumulate in
 * currentList, and a copy is published after each successful page. page, isLoadingMore, isLastPage
 * and generation are shared by the loads, and each reply checks the generation it captured, so
 * replies from before the latest reload are ignored.
 */
package com.landerio.megalotto.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.landerio.megalotto.R
import com.landerio.megalotto.data.model.ApiResponse
import com.landerio.megalotto.data.model.PagedResponse
import com.landerio.megalotto.data.model.TransactionModel
import com.landerio.megalotto.data.repository.AppRepository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * TransactionHistoryViewModel
 * - Manages paging
 * - Stores current loaded list locally
 * - Filters by reloading from the API with the active filter
 * - Handles pagination safely
 * - Prevents duplicate API calls
 */
class TransactionHistoryViewModel : ViewModel() {

    private val repository = AppRepository()

    private val _transactions = MutableLiveData<List<TransactionModel>>()
    val transactions: LiveData<List<TransactionModel>> = _transactions

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _paginationLoading = MutableLiveData<Boolean>()
    val paginationLoading: LiveData<Boolean> = _paginationLoading

    private val _empty = MutableLiveData<Boolean>()
    val isEmpty: LiveData<Boolean> = _empty

    private val _error = MutableLiveData<Int>()
    val error: LiveData<Int> = _error

    /**
     * Highest page appended to currentList. It advances only after a non-empty page is added.
     */
    private var page = 1
    /** Bumped by loadTransactions, so a reply to a request sent before it is dropped. */
    private var generation = 0
    /**
     * Guards only the page requests. The first-page request is guarded through the loading
     * LiveData instead.
     */
    private var isLoadingMore = false
    /**
     * Set by an empty or rejected page and cleared only by loadTransactions. The first page never
     * sets it, whatever its size.
     */
    private var isLastPage = false

    /**
     * Store ALL loaded pages internally
     * so each new page is appended to the published list
     */
    private val currentList = ArrayList<TransactionModel>()

    /**
     * Each choice except ALL maps to a lowercase value sent with the request.
     */
    enum class TransactionFilter {
        ALL,
        CREDIT,
        DEBIT,
        PENDING
    }

    /**
     * Read when each request is built, so every request uses the filter current at the moment it
     * is sent.
     */
    private var activeFilter: TransactionFilter = TransactionFilter.ALL

    // ---------------------------------------------------------
    // UI FILTER TAP
    // ---------------------------------------------------------
    fun setFilter(filter: TransactionFilter) {

        // Re-selecting the current filter keeps the loaded list and sends nothing.
        if (activeFilter == filter) return

        activeFilter = filter

        // Reload from API with the new filter
        loadTransactions()
    }

    // ---------------------------------------------------------
    // INITIAL LOAD
    // ---------------------------------------------------------
    fun loadTransactions() {

        // Bumping here makes any pending page reply stale, which is why isLoadingMore can be reset
        // at once below.
        val requestGeneration = ++generation
        page = 1
        isLastPage = false
        isLoadingMore = false

        // The previous list stays published until this reply arrives, but the next success
        // publishes only the new pages.
        currentList.clear()

        _loading.value = true
        _empty.value = false

        repository.getTransactions(page, activeFilter.toApiValue())
            .enqueue(object : Callback<ApiResponse<PagedResponse<TransactionModel>>> {

                override fun onResponse(
                    call: Call<ApiResponse<PagedResponse<TransactionModel>>>,
                    response: Response<ApiResponse<PagedResponse<TransactionModel>>>
                ) {

                    if (requestGeneration != generation) return
                    // Only a current reply clears loading, so a stale first-page reply cannot
                    // unblock loadMoreTransactions early.
                    _loading.value = false

                    val body = response.body()

                    if (response.isSuccessful &&
                        body?.success == true &&
                        body.data != null
                    ) {

                        currentList.addAll(body.data.items)

                        publishFilteredTransactions()

                    } else {
                        // A rejected first page reports empty but publishes no error and leaves
                        // the old list on transactions.
                        _empty.value = true
                    }
                }

                override fun onFailure(
                    call: Call<ApiResponse<PagedResponse<TransactionModel>>>,
                    t: Throwable
                ) {
                    if (requestGeneration != generation) return
                    _loading.value = false
                    // A network failure leaves isEmpty false and the previous list published. Only
                    // the error resource is sent.
                    _error.value = R.string.something_went_wrong
                }
            })
    }

    // ---------------------------------------------------------
    // LOAD MORE
    // ---------------------------------------------------------
    fun loadMoreTransactions() {

        // Blocks overlapping page requests, requests past the end and any before page 1 is back.
        if (isLoadingMore || isLastPage || _loading.value == true) return

        // Captured without bumping, so only a later loadTransactions makes this reply stale.
        val requestGeneration = generation
        isLoadingMore = true
        _paginationLoading.value = true

        repository.getTransactions(page + 1, activeFilter.toApiValue())
            .enqueue(object : Callback<ApiResponse<PagedResponse<TransactionModel>>> {

                override fun onResponse(
                    call: Call<ApiResponse<PagedResponse<TransactionModel>>>,
                    response: Response<ApiResponse<PagedResponse<TransactionModel>>>
                ) {

                    // Cleared before the staleness check so the spinner stops even for a dropped
                    // reply.
                    _paginationLoading.value = false
                    if (requestGeneration != generation) return
                    isLoadingMore = false

                    val body = response.body()

                    if (response.isSuccessful &&
                        body?.success == true &&
                        body.data != null
                    ) {

                        val newList = body.data.items

                        // An empty page ends paging without advancing page or republishing.
                        if (newList.isEmpty()) {
                            isLastPage = true
                            return
                        }

                        currentList.addAll(newList)

                        publishFilteredTransactions()

                        // After page 1 is shown, a successful page 2 of 20 items is appended and
                        // page moves to 2, so the next call asks for page 3.
                        page++

                    } else {
                        // A rejected page stops further paging until a reload.
                        isLastPage = true
                    }
                }

                override fun onFailure(
                    call: Call<ApiResponse<PagedResponse<TransactionModel>>>,
                    t: Throwable
                ) {

                    _paginationLoading.value = false
                    if (requestGeneration != generation) return
                    // isLastPage stays false, so the next call retries the same page. The failure
                    // is reported with its own string resource.
                    isLoadingMore = false
                    _error.value = R.string.pagination_failed
                }
            })
    }

    // ---------------------------------------------------------
    private fun TransactionFilter.toApiValue(): String? {
        // ALL maps to null, which is passed to getTransactions as the filter argument.
        return when (this) {
            TransactionFilter.ALL -> null

            TransactionFilter.CREDIT -> "credit"
            TransactionFilter.DEBIT -> "debit"
            TransactionFilter.PENDING -> "pending"
        }
    }

    // ---------------------------------------------------------
    private fun publishFilteredTransactions() {

        /**
         * Since backend already filters
         * UI directly publishes API data
         */
        _transactions.value = ArrayList(currentList)

        // Empty is derived from all accumulated pages, not just the latest one.
        _empty.value = currentList.isEmpty()
    }
}
