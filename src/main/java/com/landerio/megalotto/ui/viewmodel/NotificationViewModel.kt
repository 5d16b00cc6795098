/*
 * Pages through the user's notifications and exposes the merged list, the loading, empty and error
 * flags, and a last-page signal as LiveData. loadFirstPage resets the paging state and starts
 * again at page 1. loadNextPage asks for the following page only when no request is in flight and
 * the last page has not been seen. Both go through loadNotifications, whose callback appends the
 * items to currentList, publishes a copy, and then either advances page or marks the last page.
 * The page counter, isLoading and currentList are shared state, changed only by the two entry
 * points and by the callbacks.
 */
package com.landerio.megalotto.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.landerio.megalotto.data.model.ApiResponse
import com.landerio.megalotto.data.model.NotificationModel
import com.landerio.megalotto.data.model.PagedResponse
import com.landerio.megalotto.data.repository.AppRepository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationViewModel : ViewModel() {

    private val repository = AppRepository()

    val notifications = MutableLiveData<List<NotificationModel>>()
    val firstLoading = MutableLiveData<Boolean>()
    val pageLoading = MutableLiveData<Boolean>()
    val isEmpty = MutableLiveData<Boolean>()
    val error = MutableLiveData<String>()

    /**
     * Set to true once the last page has been reached after more pages
     * were loaded via pagination.
     */
    val isLastPageReached = MutableLiveData<Boolean>()

    private var page = 1
    /** Bumped by loadFirstPage, so a reply to a request sent before it is dropped. */
    private var generation = 0
    /**
     * Public getter, private setter: it is true from enqueue until a reply for the current
     * generation arrives, and loadNextPage returns early while it is true.
     */
    var isLoading = false
        private set
    private var isLastPage = false
    /**
     * Set by loadNextPage and cleared by loadFirstPage, so the callback can tell a result that
     * fits on one page from an end reached by paging.
     */
    private var hasLoadedMore = false

    /**
     * Accumulates every page received since the last reset. Observers get a new ArrayList copy, so
     * later addAll calls do not alter a list already posted.
     */
    private val currentList = ArrayList<NotificationModel>()

    fun loadFirstPage() {
        generation++
        page = 1
        hasLoadedMore = false
        isLastPage = false
        isLastPageReached.value = false
        currentList.clear()

        loadNotifications(true)
    }

    fun loadNextPage() {
        if (isLoading || isLastPage) return

        hasLoadedMore = true
        loadNotifications(false)
    }

    private fun loadNotifications(isFirstPage: Boolean) {
        // Captured before the request so the callback can compare it with generation. If
        // loadFirstPage ran in between, the old reply is ignored and leaves isLoading as the newer
        // request set it.
        val requestGeneration = generation
        isLoading = true

        if (isFirstPage)
            firstLoading.value = true
        else
            pageLoading.value = true

        // page is read here to build the request and read again inside the callback, so the
        // callback sees its value at reply time.
        repository.getNotifications(page)
            .enqueue(
                object : Callback<ApiResponse<PagedResponse<NotificationModel>>> {

                    override fun onResponse(
                        call: Call<ApiResponse<PagedResponse<NotificationModel>>>,
                        response: Response<ApiResponse<PagedResponse<NotificationModel>>>
                    ) {
                        if (requestGeneration != generation) return
                        isLoading = false
                        firstLoading.value = false
                        pageLoading.value = false

                        val body = response.body()

                        // An HTTP failure, a missing body, success false or null data all land
                        // here. page is left unchanged, so the next loadNextPage retries the same
                        // page.
                        if (!response.isSuccessful || body == null || !body.success || body.data == null) {
                            if (page == 1)
                                isEmpty.value = true

                            error.value =
                                body?.message
                                    ?: "Unable to load notifications"

                            return
                        }

                        val items = body.data.items

                        if (page == 1)
                            currentList.clear()

                        currentList.addAll(items)
                        notifications.value = ArrayList(currentList)

                        when {
                            // Example: total 25 with pages of 10. After pages 1 and 2 the list
                            // holds 20, which is less than 25, so page becomes 3. Page 3 brings it
                            // to 25 and ends paging. A total of 0 ends paging on the first reply.
                            currentList.size >= body.data.total -> {
                                isLastPage = true
                                // Only signal the last page when more pages
                                // were loaded via pagination.
                                if (hasLoadedMore) {
                                    isLastPageReached.value = true
                                }
                            }
                            else -> {
                                page++
                            }
                        }

                        isEmpty.value = currentList.isEmpty()
                    }

                    override fun onFailure(
                        call: Call<ApiResponse<PagedResponse<NotificationModel>>>,
                        t: Throwable
                    ) {
                        if (requestGeneration != generation) return
                        isLoading = false
                        firstLoading.value = false
                        pageLoading.value = false

                        // A failure on page 1 marks the screen empty. On later pages the existing
                        // list stays and only error is posted.
                        if (page == 1)
                            isEmpty.value = true

                        error.value = t.message ?: "Network error"
                    }
                }
            )
    }
}
