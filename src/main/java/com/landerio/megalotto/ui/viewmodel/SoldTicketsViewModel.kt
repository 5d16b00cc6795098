/*
 * Holds the sold-ticket list for one contest and plan and pages through it from AppRepository.
 * loadSoldTickets resets paging, fetches page 1 and replaces the list, while loadMore fetches the
 * next page and appends it. Both share page, isLoading, isLastPage and generation. A reload bumps
 * generation, and each reply compares the value it captured, so replies to superseded requests are
 * ignored. The full-screen and pagination spinners are separate LiveData, and isEmpty and error
 * are set only by the first-page path.
 */
package com.landerio.megalotto.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.landerio.megalotto.data.model.ApiResponse
import com.landerio.megalotto.data.model.PagedResponse
import com.landerio.megalotto.data.model.SoldTicketModel
import com.landerio.megalotto.data.repository.AppRepository

class SoldTicketsViewModel : ViewModel() {

    private val repository = AppRepository()

    private val _tickets = MutableLiveData<List<SoldTicketModel>>()
    val tickets: LiveData<List<SoldTicketModel>> = _tickets

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    private val _paginationLoading = MutableLiveData(false)
    val paginationLoading: LiveData<Boolean> = _paginationLoading

    private val _empty = MutableLiveData(false)
    val isEmpty: LiveData<Boolean> = _empty

    private val _error = MutableLiveData<String>()
    val error: LiveData<String> = _error

    /**
     * Last page number appended to the list. loadMore requests page + 1 and advances this only
     * after a non-empty page is added.
     */
    private var page = 1
    /** Bumped by loadSoldTickets, so a reply to a request sent before it is dropped. */
    private var generation = 0
    /**
     * Guards loadMore against overlapping requests. Both loads set it, and only their non-stale
     * replies clear it.
     */
    private var isLoading = false
    /**
     * Set once the list reaches total, or when a page comes back empty or rejected. Only
     * loadSoldTickets clears it.
     */
    private var isLastPage = false

    /**
     * Does not check isLoading, so it can start while a page request is pending. The earlier
     * tickets stay published until this reply replaces them.
     */
    fun loadSoldTickets(contestId: Int, planId: Int) {
        val requestGeneration = ++generation
        page = 1
        isLastPage = false
        isLoading = true
        _loading.value = true
        _empty.value = false

        repository.getSoldTickets(contestId, planId, page)
            .enqueue(object : retrofit2.Callback<ApiResponse<PagedResponse<SoldTicketModel>>> {
                override fun onResponse(
                    call: retrofit2.Call<ApiResponse<PagedResponse<SoldTicketModel>>>,
                    response: retrofit2.Response<ApiResponse<PagedResponse<SoldTicketModel>>>
                ) {
                    if (requestGeneration != generation) return
                    isLoading = false
                    _loading.value = false

                    val body = response.body()

                    if (response.isSuccessful && body?.success == true && body.data != null) {

                        _tickets.value = body.data.items
                        _empty.value = body.data.items.isEmpty()
                        // With 20 items and total 20 this is the last page. With 20 of 45,
                        // loadMore may still fetch page 2.
                        isLastPage = body.data.items.size >= body.data.total

                    } else {
                        _empty.value = true
                        _error.value = body?.message ?: "No tickets found"
                    }
                }

                override fun onFailure(
                    call: retrofit2.Call<ApiResponse<PagedResponse<SoldTicketModel>>>,
                    t: Throwable
                ) {
                    if (requestGeneration != generation) return
                    isLoading = false
                    _loading.value = false
                    _empty.value = true
                    _error.value = t.message ?: "Network error"
                }
            })
    }

    fun loadMore(contestId: Int, planId: Int) {
        // Returns while either load is in flight or after the end was reached, so at most one page
        // request runs at a time.
        if (isLoading || isLastPage) return

        // Captured without bumping, so only a later loadSoldTickets makes this reply stale.
        val requestGeneration = generation
        isLoading = true
        _paginationLoading.value = true

        repository.getSoldTickets(contestId, planId, page + 1)
            .enqueue(object : retrofit2.Callback<ApiResponse<PagedResponse<SoldTicketModel>>> {
                override fun onResponse(
                    call: retrofit2.Call<ApiResponse<PagedResponse<SoldTicketModel>>>,
                    response: retrofit2.Response<ApiResponse<PagedResponse<SoldTicketModel>>>
                ) {
                    // Cleared before the staleness check so the pagination spinner stops even when
                    // the reply is dropped.
                    _paginationLoading.value = false
                    if (requestGeneration != generation) return
                    isLoading = false

                    val body = response.body()

                    if (response.isSuccessful && body?.success == true && body.data != null) {

                        val newList = body.data.items

                        // An empty page ends paging without advancing page or republishing the
                        // list.
                        if (newList.isEmpty()) {
                            isLastPage = true
                            return
                        }

                        // Copies the published list so a new list object is emitted instead of
                        // mutating the one already published.
                        val updatedList = ArrayList(_tickets.value ?: emptyList())
                        updatedList.addAll(newList)

                        _tickets.value = updatedList
                        page++

                        if (updatedList.size >= body.data.total) {
                            // Compares the combined count with total: 40 of 45 keeps paging, and
                            // 45 of 45 stops.
                            isLastPage = true
                        }

                    } else {
                        // A rejected page also ends paging until loadSoldTickets resets it.
                        isLastPage = true
                    }
                }

                override fun onFailure(
                    call: retrofit2.Call<ApiResponse<PagedResponse<SoldTicketModel>>>,
                    t: Throwable
                ) {
                    _paginationLoading.value = false
                    if (requestGeneration != generation) return
                    // Only the flag is cleared. isLastPage stays false, so a later loadMore
                    // retries the same page, and no error is published.
                    isLoading = false
                }
            })
    }
}
