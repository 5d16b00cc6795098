/*
 * Pages through the winners of a contest, optionally filtered by a plan id that defaults to 0, and
 * publishes the accumulated list. loadFirstPage resets paging state and requests page 1.
 * loadNextPage asks for the next page only when no request is running and the end has not been
 * reached. Each reply appends to a private list, publishes a copy, then either advances the page
 * or marks the end by comparing the collected count to the server total. A generation counter
 * makes replies to requests sent before the latest loadFirstPage return without touching any
 * state.
 */
package com.landerio.megalotto.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landerio.megalotto.data.model.ApiResponse
import com.landerio.megalotto.data.model.PagedResponse
import com.landerio.megalotto.data.model.WinnerModel
import com.landerio.megalotto.data.repository.AppRepository
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WinnerViewModel : ViewModel() {

    private val repository = AppRepository()

    val winners = MutableLiveData<List<WinnerModel>>()
    val firstLoading = MutableLiveData<Boolean>()
    val pageLoading = MutableLiveData<Boolean>()
    val isEmpty = MutableLiveData<Boolean>()
    val error = MutableLiveData<String>()
    val isLastPageReached = MutableLiveData<Boolean>()

    /**
     * Accumulates items across pages. Observers get a fresh copy each time rather than this
     * mutable list.
     */
    private val currentList = ArrayList<WinnerModel>()

    /**
     * This is the next page to request. It rises only after a successful reply that did not reach
     * the total.
     */
    private var page = 1
    /** Bumped by loadFirstPage, so a reply to a request sent before it is dropped. */
    private var generation = 0
    private var isLastPage = false
    /**
     * Gates loadNextPage only. loadFirstPage ignores it and may start while a request is pending;
     * the generation check discards the older reply.
     */
    var isLoading = false
        private set

    fun loadFirstPage(contestId: Int, planId: Int = 0) {
        generation++
        page = 1
        isLastPage = false
        isLastPageReached.value = false
        currentList.clear()
        loadWinners(contestId, planId, true)
    }

    fun loadNextPage(contestId: Int, planId: Int = 0) {
        if (!isLoading && !isLastPage) {
            loadWinners(contestId, planId, false)
        }
    }

    private fun loadWinners(contestId: Int, planId: Int, isFirstPage: Boolean) {
        // Captured now and compared in the callbacks to detect a reset that happened while this
        // request was in flight.
        val requestGeneration = generation
        isLoading = true
        if (isFirstPage)
            firstLoading.value = true
        else
            pageLoading.value = true

        repository.getWinners(contestId, planId, page).enqueue(object :
                Callback<ApiResponse<PagedResponse<WinnerModel>>> {

            override fun onResponse(
                call: Call<ApiResponse<PagedResponse<WinnerModel>>>,
                response: Response<ApiResponse<PagedResponse<WinnerModel>>>
            ) {
                // A stale reply returns before clearing isLoading or the spinners, leaving them to
                // the newer request.
                if (requestGeneration != generation) return
                isLoading = false

                firstLoading.value = false
                pageLoading.value = false

                val body = response.body()

                // On failure the page is not advanced, so a later loadNextPage retries the same
                // page. isEmpty is raised only when the first page failed.
                if (!response.isSuccessful || body == null || !body.success || body.data == null) {

                    if (page == 1)
                        isEmpty.value = true

                    error.value = body?.message ?: "Unable to load winners"
                    return
                }

                val newData = body.data.items

                // This clears again because responses append, so a page-1 reply replaces what is
                // held.
                if (page == 1)
                    currentList.clear()

                currentList.addAll(newData)

                winners.value = ArrayList(currentList)

                // For example, with total 25 and pages of 10, the counts after pages 1 and 2 are
                // 10 and 20, so page becomes 3. Page 3 brings the count to 25 and marks the end. A
                // total of 0 with no items marks the end at once.
                if (currentList.size >= body.data.total) {
                    isLastPage = true
                    isLastPageReached.value = true
                } else {
                    page++
                }

                // This is recomputed after every successful reply, so a later page never flips a
                // filled list back to empty.
                isEmpty.value = currentList.isEmpty()
            }

            override fun onFailure(
                call: Call<ApiResponse<PagedResponse<WinnerModel>>>,
                t: Throwable
            ) {
                if (requestGeneration != generation) return
                isLoading = false
                firstLoading.value = false
                pageLoading.value = false

                if (page == 1)
                    isEmpty.value = true

                // The throwable's own message is shown when present, otherwise a fixed fallback.
                error.value = t.message ?: "Network error"
            }
        })
    }

}
