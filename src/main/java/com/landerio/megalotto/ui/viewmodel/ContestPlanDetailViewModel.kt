/*
 * Holds the display state for one contest plan's detail screen as LiveData. loadData fills it from
 * launch extras, and refreshContestPlan later overwrites it with a plan fetched through
 * AppRepository. Both paths store the currency symbol and code before formatting any amount,
 * because formatCurrency reads those fields when it runs. Both paths also turn the sold share into
 * a string resource in status and a STATUS_ constant in statusType, using the same thresholds. The
 * plain numeric properties keep the unformatted amounts alongside the formatted strings.
 */
package com.landerio.megalotto.ui.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landerio.megalotto.R
import com.landerio.megalotto.data.model.ApiResponse
import com.landerio.megalotto.data.model.ContestPlanDetailModel
import com.landerio.megalotto.data.repository.AppRepository
import com.landerio.megalotto.utils.CurrencyHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ContestPlanDetailViewModel : ViewModel() {

    private val repository = AppRepository()
    /**
     * Read by formatCurrency at call time, so each load must overwrite them before it formats
     * amounts.
     */
    private var currencySymbol: String? = null
    private var currencyCode: String? = null

    private val _packageName = MutableLiveData<String>()
    val packageName: LiveData<String> = _packageName

    private val _prize = MutableLiveData<String>()
    val prize: LiveData<String> = _prize

    private val _entryFee = MutableLiveData<String>()
    val entryFee: LiveData<String> = _entryFee

    /**
     * Holds the raw sold count, not a percentage; maxTickets holds the matching total.
     */
    private val _progress = MutableLiveData<Int>()
    val progress: LiveData<Int> = _progress

    private val _maxTickets = MutableLiveData<Int>()
    val maxTickets: LiveData<Int> = _maxTickets

    private val _winners = MutableLiveData<String>()
    val winners: LiveData<String> = _winners

    private val _firstPrize = MutableLiveData<String>()
    val firstPrize: LiveData<String> = _firstPrize

    private val _soldTickets = MutableLiveData<String>()
    val soldTickets: LiveData<String> = _soldTickets

    private val _totalTickets = MutableLiveData<String>()
    val totalTickets: LiveData<String> = _totalTickets

    /**
     * Holds a string resource id rather than text; statusType carries the matching STATUS_
     * constant.
     */
    private val _status = MutableLiveData<Int>()
    val status: LiveData<Int> = _status

    private val _statusType = MutableLiveData<Int>()
    val statusType: LiveData<Int> = _statusType

    /**
     * True only when there is at least one ticket and sold reaches the total; loadData also forces
     * it true if reading the extras throws.
     */
    private val _soldOut = MutableLiveData<Boolean>()
    val isSoldOut: LiveData<Boolean> = _soldOut

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> = _error

    var firstPrizeAmount: Double = 0.0
        private set

    var totalPrizeAmount: Double = 0.0
        private set

    var totalWinnerCount: Int = 0
        private set

    /**
     * The entry fee exactly as received, empty when no entry fee key is present.
     */
    var rawEntryFee: String = ""
        private set

    var contestId: Int = 0
        private set
    var planId: Int = 0
        private set

    /**
     * Runs synchronously, so loading goes true and back to false within this one call. A missing
     * or non-numeric value becomes 0 or an empty string rather than failing.
     */
    fun loadData(extras: Bundle) {
        _loading.value = true
        try {
            contestId = extras.getInt("CONTEST_ID", 0)
            _packageName.value = extras.getString("CATEGORY_NAME").orEmpty()
            planId = extras.getInt("PLAN_ID", 0)
            currencySymbol = extras.getString(KEY_CURRENCY_SYMBOL)
            currencyCode = extras.getString(KEY_CURRENCY_CODE)
            val totalPrize = extras.getString(KEY_TOTAL_PRIZE).orEmpty()
            // Reads the current key first and falls back to the legacy key; an empty result
            // formats as zero.
            val entry = extras.getString(KEY_ENTRY_FEE)
                ?: extras.getString(KEY_LEGACY_ENTRY_FEE)
                ?: ""
            rawEntryFee = entry
            // Counts arrive as strings, so a missing or non-numeric value such as "abc" becomes 0.
            val totalTicketCount = extras.getString(KEY_TOTAL_TICKETS)?.toIntOrNull() ?: 0
            val soldTicketCount = extras.getString(KEY_TOTAL_SOLD)?.toIntOrNull() ?: 0
            val totalWinners = extras.getString(KEY_TOTAL_WINNERS).orEmpty()
            firstPrizeAmount = extras.getString(KEY_FIRST_PRIZE).orEmpty().toDoubleOrNull() ?: 0.0
            totalPrizeAmount = totalPrize.toDoubleOrNull() ?: 0.0
            totalWinnerCount = totalWinners.toIntOrNull() ?: 0

            _prize.value = formatCurrency(totalPrize)
            _entryFee.value = formatCurrency(entry)
            _progress.value = soldTicketCount
            _maxTickets.value = totalTicketCount
            _winners.value = totalWinners
            // Reads the first prize key a second time, this time for the formatted text.
            _firstPrize.value = formatCurrency(extras.getString(KEY_FIRST_PRIZE).orEmpty())
            // For example, 45 sold of 100 gives "45/100".
            _soldTickets.value = "$soldTicketCount/$totalTicketCount"
            _totalTickets.value = totalTicketCount.toString()

            // Integer division truncates, so 179 sold of 200 gives 89 and falls under the limited
            // band, not danger. A zero total gives 0, which means live.
            val percent = if (totalTicketCount > 0) (soldTicketCount * 100 / totalTicketCount) else 0
            // The sold-out test comes first so that oversold plans also count; after that, the
            // bands go from the highest threshold down and the first match wins.
            if (totalTicketCount > 0 && soldTicketCount >= totalTicketCount) {
                _status.value = R.string.status_sold_out
                _statusType.value = STATUS_SOLD
            } else if (percent >= 90) {
                _status.value = R.string.status_only_left
                _statusType.value = STATUS_DANGER
            } else if (percent >= 70) {
                _status.value = R.string.status_limited_tickets
                _statusType.value = STATUS_LIMITED
            } else if (percent >= 40) {
                _status.value = R.string.status_selling_fast
                _statusType.value = STATUS_FAST
            } else {
                _status.value = R.string.status_live
                _statusType.value = STATUS_NORMAL
            }

            _soldOut.value = totalTicketCount > 0 && soldTicketCount >= totalTicketCount

        } catch (e: Exception) {
            _soldOut.value = true
        }
        _loading.value = false
    }

    /**
     * The request is asynchronous, and Retrofit on Android delivers callbacks on the main thread,
     * so assigning .value there is allowed. A null body or null data changes nothing.
     */
    fun refreshContestPlan(contestId: Int, planId: Int): Unit {
        repository.getContestPlanDetails(contestId, planId)
            .enqueue(object : Callback<ApiResponse<ContestPlanDetailModel>> {
                override fun onResponse(
                    call: Call<ApiResponse<ContestPlanDetailModel>>,
                    response: Response<ApiResponse<ContestPlanDetailModel>>
                ) {
                    val plan = response.body()?.data ?: return
                    updatePlan(plan)
                }

                // Failures are ignored, so the state from the previous load stays on screen.
                override fun onFailure(call: Call<ApiResponse<ContestPlanDetailModel>>, t: Throwable) = Unit
            })
    }

    /**
     * Applies the same field mapping as loadData, taking typed values from the model. The currency
     * fields are set first because the formatCurrency calls below depend on them.
     */
    private fun updatePlan(plan: ContestPlanDetailModel) {
        _packageName.value = plan.categoryName
        currencySymbol = plan.currencySymbol
        currencyCode = plan.currencyCode
        _prize.value = formatCurrency(plan.totalPrize.toString())
        _entryFee.value = formatCurrency(plan.ticketPrice.toString())
        _progress.value = plan.ticketsSold
        _maxTickets.value = plan.totalTickets
        _winners.value = plan.totalWinners.toString()
        _firstPrize.value = formatCurrency(plan.firstPrize.toString())
        _soldTickets.value = "${plan.ticketsSold}/${plan.totalTickets}"
        _totalTickets.value = plan.totalTickets.toString()
        rawEntryFee = plan.ticketPrice.toString()
        _soldOut.value = plan.totalTickets > 0 && plan.ticketsSold >= plan.totalTickets
        firstPrizeAmount = plan.firstPrize
        totalPrizeAmount = plan.totalPrize
        totalWinnerCount = plan.totalWinners

        // Uses the same percentage and thresholds as loadData; for example, 95 of 100 maps to
        // STATUS_DANGER.
        val percent = if (plan.totalTickets > 0) (plan.ticketsSold * 100 / plan.totalTickets) else 0
        when {
            plan.totalTickets > 0 && plan.ticketsSold >= plan.totalTickets -> {
                _status.value = R.string.status_sold_out
                _statusType.value = STATUS_SOLD
            }
            percent >= 90 -> {
                _status.value = R.string.status_only_left
                _statusType.value = STATUS_DANGER
            }
            percent >= 70 -> {
                _status.value = R.string.status_limited_tickets
                _statusType.value = STATUS_LIMITED
            }
            percent >= 40 -> {
                _status.value = R.string.status_selling_fast
                _statusType.value = STATUS_FAST
            }
            else -> {
                _status.value = R.string.status_live
                _statusType.value = STATUS_NORMAL
            }
        }
    }

    private fun formatCurrency(amount: String): String {
        return try {
            CurrencyHelper.formatCurrency(
                amount.toDouble(),
                CurrencyHelper.getSnapshotCurrencySymbol(currencySymbol, currencyCode)
            )
        } catch (_: Exception) {
            CurrencyHelper.formatCurrency(
                0.0,
                CurrencyHelper.getSnapshotCurrencySymbol(currencySymbol, currencyCode)
            )
        }
    }

    /**
     * The key strings must match what the launching screen puts into the extras. The STATUS_
     * values are public so the UI can style each band.
     */
    companion object {
        private const val KEY_CURRENCY_SYMBOL = "CURRENCY_SYMBOL"
        private const val KEY_CURRENCY_CODE = "CURRENCY_CODE"
        private const val KEY_TOTAL_PRIZE = "TOTAL_PRIZE"
        private const val KEY_ENTRY_FEE = "ENTRY_FEES"
        private const val KEY_LEGACY_ENTRY_FEE = "ENTREE_FEES"
        private const val KEY_TOTAL_TICKETS = "TOTAL_TICKET"
        private const val KEY_TOTAL_SOLD = "TOTAL_SOLD"
        private const val KEY_TOTAL_WINNERS = "TOTAL_WINNERS"
        private const val KEY_FIRST_PRIZE = "FIRST_PRIZE"
        const val STATUS_NORMAL = 0
        const val STATUS_FAST = 1
        const val STATUS_LIMITED = 2
        const val STATUS_DANGER = 3
        const val STATUS_SOLD = 4
    }
}
