/*
 * Loads a contest category's plans page by page through AppRepository and exposes the accumulated
 * list as LiveData. loadFirstPage resets paging and bumps a generation counter. loadNextPage
 * requests the next page only when no request is in flight and the last page has not been reached.
 * Each reply is checked against the generation captured when it was sent, so replies from before a
 * reset are dropped. New plans are merged into currentList without duplicates, and paging stops
 * once the list size reaches the server's total.
 */
package com.landerio.megalotto.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landerio.megalotto.data.model.ApiResponse
import com.landerio.megalotto.data.model.ContestPlanModel
import com.landerio.megalotto.data.model.PagedResponse
import com.landerio.megalotto.data.repository.AppRepository
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ContestPlansViewModel : ViewModel() {

    private val repository = AppRepository()

    val plans = MutableLiveData<List<ContestPlanModel>>()
    val firstLoading = MutableLiveData<Boolean>()
    val pageLoading = MutableLiveData<Boolean>()
    val isEmpty = MutableLiveData<Boolean>()
    val error = MutableLiveData<String>()
    val isLastPageReached = MutableLiveData<Boolean>()

    /**
     * Blocks loadNextPage from starting overlapping requests; loadPlans sets it and the current
     * generation's callbacks clear it.
     */
    var isLoading = false
        private set

    /**
     * The next page to request; it advances only after a successful reply that leaves items still
     * outstanding.
     */
    private var page = 1
    /** Bumped by loadFirstPage, so a reply to a request sent before it is dropped. */
    private var generation = 0
    private var isLastPage = false
    /**
     * Ensures isLastPageReached fires only after at least one extra page was requested, not when
     * the first page already held everything.
     */
    private var hasLoadedMore = false
    private val currentList = ArrayList<ContestPlanModel>()

    fun loadFirstPage(contestId: Int, categoryId: Int) {
        generation++
        page = 1
        isLastPage = false
        hasLoadedMore = false
        isLastPageReached.value = false
        currentList.clear()
        loadPlans(contestId, categoryId, true)
    }

    fun loadNextPage(contestId: Int, categoryId: Int) {
        if (isLoading || isLastPage) return
        hasLoadedMore = true
        loadPlans(contestId, categoryId, false)
    }

    private fun loadPlans(contestId: Int, categoryId: Int, first: Boolean) {
        // Captured now so that the callbacks can tell whether loadFirstPage has run since this
        // request was sent.
        val requestGeneration = generation
        isLoading = true
        if (first) firstLoading.value = true else pageLoading.value = true

        repository.getContestPlans(contestId, categoryId, page)
            .enqueue(object : Callback<ApiResponse<PagedResponse<ContestPlanModel>>> {
                override fun onResponse(
                    call: Call<ApiResponse<PagedResponse<ContestPlanModel>>>,
                    response: Response<ApiResponse<PagedResponse<ContestPlanModel>>>
                ) {
                    // Checked before any flag is touched, so a dropped stale reply cannot clear
                    // the loading state of the newer request.
                    if (requestGeneration != generation) return
                    isLoading = false
                    firstLoading.value = false
                    pageLoading.value = false

                    val body = response.body()
                    // On an error, page stays unchanged, so the next call asks for the same page
                    // again.
                    if (!response.isSuccessful || body == null || !body.success || body.data == null) {
                        if (page == 1) isEmpty.value = true
                        error.value = body?.message ?: "Unable to load plans"
                        return
                    }

                    val newItems = body.data.items
                    if (page == 1) currentList.clear()

                    // Skip plans already present (same plan and category)
                    for (newItem in newItems) {
                        // A plan counts as a duplicate when both planId and categoryId match an
                        // entry already kept; the check is a linear scan.
                        val exists = currentList.any {
                            it.planId == newItem.planId && it.categoryId == newItem.categoryId
                        }
                        if (!exists) {
                            currentList.add(newItem)
                        }
                    }

                    // Posts a copy so that observers never hold the list this ViewModel keeps
                    // mutating.
                    plans.value = ArrayList(currentList)

                    // For example, a total of 25 with pages of 10 marks the last page once page 3
                    // brings the size to 25.
                    if (currentList.size >= body.data.total) {
                        isLastPage = true
                        if (hasLoadedMore) {
                            isLastPageReached.value = true
                        }
                    } else {
                        page++
                    }

                    isEmpty.value = currentList.isEmpty()
                }

                override fun onFailure(
                    call: Call<ApiResponse<PagedResponse<ContestPlanModel>>>,
                    t: Throwable
                ) {
                    if (requestGeneration != generation) return
                    isLoading = false
                    firstLoading.value = false
                    pageLoading.value = false
                    // Only a failure on the first page marks the list as empty; a later page
                    // failure keeps the plans already shown.
                    if (page == 1) isEmpty.value = true
                    error.value = t.message ?: "Network error"
                }
            })
    }
}
