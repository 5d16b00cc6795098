/*
 * Pages through the user's contest history, collects each page's items into one list and publishes
 * a copy of it to results. loadFirstPage resets the page, the last-page state and the list, then
 * fetches page 1. loadNextPage fetches the following page only when no request is running and the
 * end has not been reached. The private fields page, loading and isLastPage are the state shared
 * between these calls and the callbacks, and firstLoading and pageLoading tell the first fetch
 * apart from later ones.
 */
package com.landerio.megalotto.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.landerio.megalotto.data.model.ApiResponse
import com.landerio.megalotto.data.model.ContestHistoryModel
import com.landerio.megalotto.data.model.PagedResponse
import com.landerio.megalotto.data.repository.AppRepository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ContestHistoryViewModel : ViewModel() {

    private val repository = AppRepository()

    val results = MutableLiveData<List<ContestHistoryModel>>()
    val firstLoading = MutableLiveData<Boolean>()
    val pageLoading = MutableLiveData<Boolean>()
    val isEmpty = MutableLiveData<Boolean>()
    val error = MutableLiveData<String>()
    val isLastPageReached = MutableLiveData<Boolean>()

    /**
     * Backing list that grows across pages; results only ever receives copies of it.
     */
    private val currentList = arrayListOf<ContestHistoryModel>()

    /**
     * Next page to request; it advances only after a successful reply that has not yet reached the
     * total.
     */
    private var page = 1
    /** Bumped by loadFirstPage, so a reply to a request sent before it is dropped. */
    private var generation = 0
    private var loading = false
    private var isLastPage = false

    /**
     * True from the moment a request is sent until a reply or failure of the current generation
     * arrives.
     */
    fun isLoading(): Boolean = loading

    /**
     * This resets the paging state and starts at page 1 even while another request is still in
     * flight; that request's reply is then dropped.
     */
    fun loadFirstPage() {
        generation++
        page = 1
        isLastPage = false
        isLastPageReached.value = false

        currentList.clear()
        loadResults(isFirstPage = true)
    }

    fun loadNextPage() {
        // Stops repeated calls from sending a second request for the same page or paging past the
        // end.
        if (loading || isLastPage) return

        loadResults(isFirstPage = false)
    }

    private fun loadResults(isFirstPage: Boolean) {
        val requestGeneration = generation
        loading = true

        if (isFirstPage) {
            firstLoading.value = true
        } else {
            pageLoading.value = true
        }

        // Sends page as it is now; page is changed only when the reply arrives.
        repository.getContestHistory(page)
            .enqueue(object : Callback<ApiResponse<PagedResponse<ContestHistoryModel>>> {
                override fun onResponse(
                    call: Call<ApiResponse<PagedResponse<ContestHistoryModel>>>,
                    response: Response<ApiResponse<PagedResponse<ContestHistoryModel>>>
                ) {
                    if (requestGeneration != generation) return
                    loading = false
                    firstLoading.value = false
                    pageLoading.value = false

                    val body = response.body()

                    if (!response.isSuccessful || body == null || !body.success || body.data == null) {

                        // Only a failure on page 1 marks the list empty; after a failed later page
                        // the collected items remain, and page is not advanced, so the next
                        // loadNextPage asks for the same page again.
                        if (page == 1) {
                            isEmpty.value = true
                        }

                        error.value = body?.message ?: "Unable to load results"
                        return
                    }

                    val paged = body.data
                    val items = paged.items

                    if (page == 1) {
                        currentList.clear()
                    }

                    // Prevent duplicate contest entries
                    items.forEach { item ->
                        if (currentList.none { it.contestId == item.contestId }) {
                            currentList.add(item)
                        }
                    }

                    // A new ArrayList, so observers get a snapshot that later pages do not change.
                    results.value = ArrayList(currentList)

                    // Total counts items, not pages: with a total of 25 and 10 items per page, the
                    // size goes 10, 20, 25, and only the third reply sets the last page.
                    // Duplicates skipped above keep the size lower, so more pages may be
                    // requested.
                    if (currentList.size >= paged.total) {
                        isLastPage = true
                        isLastPageReached.value = true
                    } else {
                        page++
                    }

                    // True only if nothing was collected at all; for example, a total of 0 on page
                    // 1 gives size 0 >= 0, which sets the last page and marks the list empty.
                    isEmpty.value = currentList.isEmpty()
                }

                override fun onFailure(
                    call: Call<ApiResponse<PagedResponse<ContestHistoryModel>>>,
                    t: Throwable
                ) {
                    if (requestGeneration != generation) return
                    loading = false
                    firstLoading.value = false
                    pageLoading.value = false

                    // Same rule as for a failed response: page stays unchanged, so the next call
                    // asks for the same page again.
                    if (page == 1) {
                        isEmpty.value = true
                    }

                    error.value = t.message ?: "Network error"
                }
            })
    }
}
