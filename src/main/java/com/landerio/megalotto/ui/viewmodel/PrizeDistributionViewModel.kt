/*
 * Pages through the prize distribution for one plan and keeps the merged list plus the loading,
 * empty and error flags in LiveData. loadFirstPage resets the page counter and the list and bumps
 * generation. loadMore fetches the next page unless a request is in flight or the last page was
 * reached. Both call loadData, whose callback appends the items, publishes a copy, and either
 * advances page or marks the last page. planId is not stored, so callers pass it on every call.
 */
package com.landerio.megalotto.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.landerio.megalotto.data.model.ApiResponse
import com.landerio.megalotto.data.model.PagedResponse
import com.landerio.megalotto.data.model.PrizeDistributionModel
import com.landerio.megalotto.data.repository.AppRepository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PrizeDistributionViewModel : ViewModel() {

    private val repository = AppRepository()

    val prizeList = MutableLiveData<List<PrizeDistributionModel>>()
    val loading = MutableLiveData<Boolean>()
    val paginationLoading = MutableLiveData<Boolean>()
    val isEmpty = MutableLiveData<Boolean>()
    val error = MutableLiveData<String>()

    private var page = 1
    /** Bumped by loadFirstPage, so a reply to a request sent before it is dropped. */
    private var generation = 0
    /**
     * Readable from outside but set only here; loadMore returns early while it is true.
     */
    var isLoading = false
        private set
    private var isLastPage = false

    private val currentList = ArrayList<PrizeDistributionModel>()

    fun loadFirstPage(planId: Int) {

        generation++
        page = 1
        isLastPage = false
        currentList.clear()

        loadData(planId,true)
    }

    fun loadMore(planId: Int) {

        if (isLoading || isLastPage) return

        loadData(planId,false)
    }

    private fun loadData(planId: Int, firstPage: Boolean) {

        // Compared in both callbacks, so a reply to a request sent before the latest loadFirstPage
        // changes no state.
        val requestGeneration = generation
        isLoading = true

        if (firstPage)
            loading.value = true
        else
            paginationLoading.value = true

        repository.getPrizeDistribution(planId,page)
            .enqueue(object : Callback<ApiResponse<PagedResponse<PrizeDistributionModel>>> {

                override fun onResponse(
                    call: Call<ApiResponse<PagedResponse<PrizeDistributionModel>>>,
                    response: Response<ApiResponse<PagedResponse<PrizeDistributionModel>>>
                ) {

                    if (requestGeneration != generation) return
                    isLoading = false
                    loading.value = false
                    paginationLoading.value = false

                    val body = response.body()

                    if (response.isSuccessful &&
                        body != null &&
                        body.success &&
                        body.data != null
                    ) {

                        val items = body.data.items

                        if (page == 1)
                            currentList.clear()

                        currentList.addAll(items)

                        prizeList.value = ArrayList(currentList)
                        isEmpty.value = currentList.isEmpty()

                        // Example: total 12 with pages of 5. The list grows 5, 10, 12, so page
                        // goes 2, 3, and the third reply sets isLastPage. A total of 0 stops after
                        // the first reply.
                        if (currentList.size >= body.data.total)
                            isLastPage = true
                        else
                            page++

                    } else {

                        // A failed later page posts neither error nor isEmpty and keeps the list.
                        // page is not advanced, so the next loadMore asks for the same page.
                        if (page == 1) {
                            isEmpty.value = true
                            error.value =
                                body?.message ?: "No prize distribution found"
                        }
                    }
                }

                override fun onFailure(
                    call: Call<ApiResponse<PagedResponse<PrizeDistributionModel>>>,
                    t: Throwable
                ) {

                    if (requestGeneration != generation) return
                    isLoading = false
                    loading.value = false
                    paginationLoading.value = false

                    // Only a page-1 failure marks the list empty, while the error message is
                    // posted for a failure on any page.
                    if (page == 1) {
                        isEmpty.value = true
                    }

                    error.value = t.message ?: "Network error"
                }
            })
    }
}
