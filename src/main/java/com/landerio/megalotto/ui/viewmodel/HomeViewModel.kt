/*
 * Decides what the home screen shows from the server's contest status and loads the matching data.
 * loadHomeData picks one branch in priority order: a live contest chains into loadLiveContest and
 * then loadCategories, an upcoming one into loadUpcomingContest, and the other counts set
 * homeState directly. All calls share one loading stream and one error stream, so a chained
 * request reports through the same observers.
 */
package com.landerio.megalotto.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.landerio.megalotto.data.model.CategoryModel
import com.landerio.megalotto.data.model.HomeState
import com.landerio.megalotto.data.model.LiveContestModel
import com.landerio.megalotto.data.model.UpcomingContestModel

class HomeViewModel : BaseViewModel() {

    private val mutableHomeState = MutableLiveData<HomeState>()
    private val mutableUpcomingContest = MutableLiveData<UpcomingContestModel>()
    private val mutableLoading = MutableLiveData<Boolean>()
    private val mutableError = MutableLiveData<String>()
    private val mutableEmpty = MutableLiveData<Boolean>()
    private val mutableLiveContest = MutableLiveData<LiveContestModel>()
    private val mutableCategories = MutableLiveData<List<CategoryModel>>()

    val homeState: LiveData<HomeState>
        get() = mutableHomeState

    val upcomingContest: LiveData<UpcomingContestModel>
        get() = mutableUpcomingContest

    val loading: LiveData<Boolean>
        get() = mutableLoading

    val error: LiveData<String>
        get() = mutableError

    val isEmpty: LiveData<Boolean>
        get() = mutableEmpty

    val liveContest: LiveData<LiveContestModel>
        get() = mutableLiveContest

    val categories: LiveData<List<CategoryModel>>
        get() = mutableCategories

    fun loadHomeData() {
        // Cleared first so a previous empty result doesn't linger while the new status loads.
        mutableEmpty.value = false
        repository.getContestStatus().enqueueApi(
            mutableLoading, mutableError,
            defaultError = "Unable to load contests"
        ) { _, status ->
            if (status == null) {
                mutableEmpty.value = true
                mutableError.value = "Contest status unavailable"
                return@enqueueApi
            }
            when {
                status.live > 0 -> loadLiveContest()
                status.upcoming > 0 -> loadUpcomingContest()
                status.resultPending > 0 -> mutableHomeState.value = HomeState.RESULT_PENDING
                else -> mutableHomeState.value = HomeState.NO_CONTEST
            }
        }
    }

    private fun loadCategories() {
        repository.getCategories().enqueueApi(
            mutableLoading, mutableError,
            defaultError = "No categories found",
            onError = { mutableEmpty.value = true }
        ) { _, categories ->
            val safeCategories = categories ?: emptyList()
            mutableCategories.value = safeCategories
            mutableEmpty.value = safeCategories.isEmpty()
        }
    }

    private fun loadLiveContest() {
        repository.getLiveContest().enqueueApi(
            mutableLoading, mutableError,
            defaultError = "No live contest found"
        ) { _, contest ->
            contest?.let {
                mutableLiveContest.value = it
                mutableHomeState.value = HomeState.LIVE
                // Categories are fetched only after a live contest has been stored.
                loadCategories()
            }
        }
    }

    private fun loadUpcomingContest() {
        repository.getUpcomingContest().enqueueApi(
            mutableLoading, mutableError,
            defaultError = "No upcoming contest found"
        ) { _, contest ->
            contest?.let {
                mutableUpcomingContest.value = it
                mutableHomeState.value = HomeState.UPCOMING
            }
        }
    }
}
