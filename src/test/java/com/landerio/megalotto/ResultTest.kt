/*
 * Follows contest results from the RESULT tab through ContestResultActivity to WinnerListActivity
 * and checks the paged lists on each screen. The first test reads the seeded data as rendered. The
 * second adds 21 old declared contests and as many tickets, so the lists it pages hold more than
 * the 20 rows of page one. For each list it captures page one from the view model and races a
 * next-page load against a first-page reload with refreshWhilePaging. Page one must survive
 * unchanged.
 */
package com.landerio.megalotto

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.landerio.megalotto.backend.Contest
import com.landerio.megalotto.backend.Ticket
import com.landerio.megalotto.ui.activity.ContestResultActivity
import com.landerio.megalotto.ui.activity.MainActivity
import com.landerio.megalotto.ui.activity.WinnerListActivity
import com.landerio.megalotto.ui.viewmodel.ContestHistoryViewModel
import com.landerio.megalotto.ui.viewmodel.ContestResultViewModel
import com.landerio.megalotto.ui.viewmodel.WinnerViewModel
import org.junit.Assert.assertEquals
import org.junit.Test

class ResultTest : AppTest() {

    @Test
    fun historyOpensContestResultThenWinners() {
        val main = launch(MainActivity::class.java, signIn())
        // The seeded data has one declared contest in the history list.
        val history = main.openTab(R.id.nav_result, "RESULT").requireView().requireViewById<RecyclerView>(R.id.rv_result_list)
        await("contest history") { history.adapter?.itemCount == 1 }
        assertEquals("Weekend Mega Draw", row(history, 0).requireViewById<TextView>(R.id.tv_title).text)
        row(history, 0).performClick()

        val result = follow(ContestResultActivity::class.java)
        val tickets = result.requireViewById<RecyclerView>(R.id.rv_result_list)
        // The user holds 3 tickets in that contest.
        await("my tickets in the contest") { tickets.adapter!!.itemCount == 3 }
        row(tickets, 0).performClick()

        val winners = follow(WinnerListActivity::class.java)
        assertEquals("Ticket No: ML100001", winners.text(R.id.tv_ticket))
        assertEquals("₹200", winners.text(R.id.tv_prize))
        // The ticket shown at the top won ₹200.
        assertEquals("You Won!", winners.text(R.id.tv_status))
        val list = winners.requireViewById<RecyclerView>(R.id.rv_winner_list)
        await("winners of the plan") { list.adapter!!.itemCount == 3 }
        // The winners list starts with ravi.
        assertEquals("ravi", row(list, 0).requireViewById<TextView>(R.id.tv_username).text)
    }

    @Test
    fun aRefreshWhileTheNextPageLoadsKeepsPageOne() {
        // Thirty days back: 30 × 86_400_000 ms.
        val longAgo = backend.state.now() - 30L * 86_400_000
        repeat(21) {
            // Each contest ends a minute earlier than the one before, so the end times are
            // distinct and fall in order of it.
            val end = longAgo - it * 60_000L
            // One-hour contests with resultDeclared = 1, so they count as finished with results.
            backend.state.contests += Contest(100 + it, "Old draw $it", resultDeclared = 1, startAt = end - 3_600_000, endAt = end)
            backend.state.tickets += Ticket(100 + it, 1, 1, 1, rankNo = 4 + it)
        }
        val main = launch(MainActivity::class.java, signIn())
        val fragment = main.openTab(R.id.nav_result, "RESULT")
        val history = ViewModelProvider(fragment)[ContestHistoryViewModel::class.java]
        // Page one stops at 20 of the contests.
        await("history page one") { history.results.value?.size == 20 }
        val contests = history.results.value!!.map { it.contestId }
        refreshWhilePaging({ history.loadNextPage() }, { history.loadFirstPage() })
        assertEquals(contests, history.results.value!!.map { it.contestId })

        // Row 0 opens the contest whose ticket and winner calls below pass id 1.
        row(fragment.requireView().requireViewById(R.id.rv_result_list), 0).performClick()
        val result = follow(ContestResultActivity::class.java)
        val tickets = ViewModelProvider(result)[ContestResultViewModel::class.java]
        await("my tickets page one") { tickets.results.value?.size == 20 }
        val mine = tickets.results.value!!.map { it.ticketNumber }
        // The same race is run on the user's tickets in that contest.
        refreshWhilePaging({ tickets.loadNextPage(1) }, { tickets.loadFirstPage(1) })
        assertEquals(mine, tickets.results.value!!.map { it.ticketNumber })

        row(result.requireViewById(R.id.rv_result_list), 0).performClick()
        val winners = ViewModelProvider(follow(WinnerListActivity::class.java))[WinnerViewModel::class.java]
        await("winners page one") { winners.winners.value?.size == 20 }
        val ranked = winners.winners.value!!.map { it.ticketNumber }
        // The same race is run on the plan's winners; page one must survive here too.
        refreshWhilePaging({ winners.loadNextPage(1, 1) }, { winners.loadFirstPage(1, 1) })
        assertEquals(ranked, winners.winners.value!!.map { it.ticketNumber })
    }
}
