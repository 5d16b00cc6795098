/*
 * Pages through the user's purchased tickets, merging each page into one de-duplicated list that
 * is republished as a fresh copy. loadFirstPage resets the page counter, the list and the
 * last-page flags. loadNextPage then fetches further pages until the held count reaches the server
 * total. The page number advances only after a successful reply, and a generation counter makes
 * replies from before the latest reset be ignored.
 */
package com.landerio.megalotto.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.landerio.megalotto.data.model.ApiResponse
import com.landerio.megalotto.data.model.PagedResponse
import com.landerio.megalotto.data.model.PurchasedTicketModel
import com.landerio.megalotto.data.repository.AppRepository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PurchasedTicketViewModel : ViewModel() {

    private val repository = AppRepository()

    private val _tickets = MutableLiveData<List<PurchasedTicketModel>>()
    val tickets: MutableLiveData<List<PurchasedTicketModel>> = _tickets

    private val _firstLoading = MutableLiveData<Boolean>()
    val firstLoading: MutableLiveData<Boolean> = _firstLoading

    private val _pageLoading = MutableLiveData<Boolean>()
    val pageLoading: MutableLiveData<Boolean> = _pageLoading

    private val _empty = MutableLiveData<Boolean>()
    val isEmpty: MutableLiveData<Boolean> = _empty

    private val _error = MutableLiveData<String>()
    val error: MutableLiveData<String> = _error

    private val _lastPageReached = MutableLiveData<Boolean>()
    val isLastPageReached: MutableLiveData<Boolean> = _lastPageReached

    private var page = 1
    /** Bumped by loadFirstPage, so a reply to a request sent before it is dropped. */
    private var generation = 0
    /**
     * True from the moment a request is sent until its reply is handled; loadNextPage checks it so
     * scrolling cannot fire overlapping page requests.
     */
    var isLoading = false
        private set
    private var isLastPage = false
    private val currentList = ArrayList<PurchasedTicketModel>()

    fun loadFirstPage() {
        // loadFirstPage does not wait for isLoading, so a refresh can start while an older request
        // is still pending; bumping the generation makes that older reply be dropped.
        generation++
        page = 1
        isLastPage = false
        _lastPageReached.value = false
        currentList.clear()
        loadTickets(true)
    }

    fun loadNextPage() {
        if (isLoading || isLastPage) return
        loadTickets(false)
    }

    private fun loadTickets(isFirstPage: Boolean) {
        val requestGeneration = generation
        isLoading = true
        // The first page and later pages drive different indicators, so a full reload and an
        // appended page can be shown differently.
        if (isFirstPage) _firstLoading.value = true else _pageLoading.value = true

        repository.getPurchasedTickets(page)
            .enqueue(object : Callback<ApiResponse<PagedResponse<PurchasedTicketModel>>> {

                override fun onResponse(
                    call: Call<ApiResponse<PagedResponse<PurchasedTicketModel>>>,
                    response: Response<ApiResponse<PagedResponse<PurchasedTicketModel>>>
                ) {
                    // A stale reply returns before touching isLoading, leaving that flag to the
                    // newer request.
                    if (requestGeneration != generation) return
                    isLoading = false
                    _firstLoading.value = false
                    _pageLoading.value = false

                    val body = response.body()

                    if (response.isSuccessful && body?.success == true && body.data != null) {

                        val newItems = body.data.items

                        if (page == 1) currentList.clear()

                        // A ticket is skipped when contest, plan and ticket number all match one
                        // already held, so a row repeated across two pages appears once; each
                        // check scans the whole held list.
                        newItems.forEach { item ->
                            val exists = currentList.any {
                                it.contestId == item.contestId &&
                                        it.planId == item.planId &&
                                        it.ticketNumber == item.ticketNumber
                            }
                            if (!exists) currentList.add(item)
                        }

                        // A new ArrayList is posted so observers get a snapshot that later merges
                        // do not change.
                        _tickets.value = ArrayList(currentList)

                        // PAGINATION LOGIC
                        val total = body.data.total
                        // The end is reached when the held count reaches the server total. With
                        // total 25 and pages of 10, 10 and 5, the size hits 25 after page 3 and
                        // page stays 3.
                        if (currentList.size >= total) {
                            isLastPage = true
                            _lastPageReached.value = true
                        } else {
                            // page advances only here, so a failed request leaves it unchanged and
                            // the next loadNextPage asks for the same page again.
                            page++
                        }

                        _empty.value = currentList.isEmpty()

                    } else {
                        // A failure on page 1 marks the list empty, while on later pages the
                        // tickets already shown stay as they are.
                        if (page == 1) _empty.value = true
                        _error.value = body?.message ?: "Unable to load tickets"
                    }
                }

                override fun onFailure(
                    call: Call<ApiResponse<PagedResponse<PurchasedTicketModel>>>,
                    t: Throwable
                ) {
                    if (requestGeneration != generation) return
                    isLoading = false
                    _firstLoading.value = false
                    _pageLoading.value = false

                    if (page == 1) _empty.value = true

                    _error.value = t.message ?: "Network error"
                }
            })
    }
}
