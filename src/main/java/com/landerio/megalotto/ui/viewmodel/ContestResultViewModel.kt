/*
 * Fetches a contest's results page by page and publishes the growing list, plus loading, empty,
 * error and end-of-list flags, as LiveData. loadFirstPage resets paging state and loadNextPage
 * asks for the next page. Both go through loadResults, whose callbacks merge each reply into
 * currentList. isLoading and isLastPage gate loadNextPage, so page requests don't overlap or go
 * past the server's total.
 */
package com.landerio.megalotto.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.landerio.megalotto.data.model.ApiResponse
import com.landerio.megalotto.data.model.ContestResultModel
import com.landerio.megalotto.data.model.PagedResponse
import com.landerio.megalotto.data.repository.AppRepository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ContestResultViewModel : ViewModel() {
    private val repository = AppRepository()

    val results = MutableLiveData<List<ContestResultModel>>()
    /**
     * firstLoading tracks a first-page request and pageLoading a later-page one; every callback
     * that isn't dropped clears both.
     */
    val firstLoading = MutableLiveData<Boolean>()
    val pageLoading = MutableLiveData<Boolean>()
    val isEmpty = MutableLiveData<Boolean>()
    val error = MutableLiveData<String>()
    /**
     * Public mirror of isLastPage: loadFirstPage resets it to false, and it turns true once the
     * list reaches the server's total.
     */
    val isLastPageReached = MutableLiveData<Boolean>()

    private val currentList = mutableListOf<ContestResultModel>()
    private var page = 1
    /** Bumped by loadFirstPage, so a reply to a request sent before it is dropped. */
    private var generation = 0
    var isLoading = false
        private set
    private var isLastPage = false

    fun loadFirstPage(contestId: Int) {
        // isLoading is not checked or reset here, so a new first page can be sent while an older
        // request is still outstanding; the generation bump makes that older reply be ignored.
        generation++
        page = 1
        isLastPage = false
        isLastPageReached.value = false
        currentList.clear()
        loadResults(contestId, true)
    }

    fun loadNextPage(contestId: Int) {
        // Skips the call while a request is in flight or after the total was reached; page already
        // points at the next page to fetch.
        if (isLoading || isLastPage) {
            return
        }
        loadResults(contestId, false)
    }

    private fun loadResults(contestId: Int, isFirstPage: Boolean) {
        val requestGeneration = generation
        isLoading = true
        if (isFirstPage) {
            firstLoading.value = true
        } else {
            pageLoading.value = true
        }

        repository.getContestResult(contestId, page)
            .enqueue(object : Callback<ApiResponse<PagedResponse<ContestResultModel>>> {
                override fun onResponse(
                    call: Call<ApiResponse<PagedResponse<ContestResultModel>>>,
                    response: Response<ApiResponse<PagedResponse<ContestResultModel>>>
                ) {
                    if (requestGeneration != generation) return
                    isLoading = false
                    firstLoading.value = false
                    pageLoading.value = false

                    val body = response.body()
                    if (!response.isSuccessful || body == null || !body.success || body.data == null) {
                        // A failed request leaves page unchanged, so the next loadNextPage asks
                        // for the same page again; only a first-page failure marks the list empty.
                        if (page == 1) {
                            isEmpty.value = true
                        }
                        error.value = body?.message ?: "Unable to load results"
                        return
                    }

                    val items = body.data.items
                    if (page == 1) {
                        currentList.clear()
                    }
                    currentList.addAll(items)
                    // Posting a copy keeps the list observers hold from changing when later pages
                    // are added to currentList.
                    results.value = ArrayList(currentList)

                    // Stop paging once every result reported by the server has been loaded
                    val total = body.data.total
                    // Example: with a total of 45 and 20 items per page, sizes 20 and 40 move page
                    // to 2 and then 3, and 45 stops paging; a total of 0 stops at once and sets
                    // isEmpty to true.
                    if (currentList.size >= total) {
                        isLastPage = true
                        isLastPageReached.value = true
                    } else {
                        page++
                    }
                    isEmpty.value = currentList.isEmpty()
                }

                override fun onFailure(
                    call: Call<ApiResponse<PagedResponse<ContestResultModel>>>,
                    t: Throwable
                ) {
                    if (requestGeneration != generation) return
                    isLoading = false
                    firstLoading.value = false
                    pageLoading.value = false
                    if (page == 1) {
                        isEmpty.value = true
                    }
                    error.value = t.message ?: "Network error"
                }
            })
    }
}
