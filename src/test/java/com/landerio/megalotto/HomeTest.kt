/*
 * Drives the home screen against the in-process backend and checks what it shows for a live,
 * upcoming, finished or unreachable contest. Each test changes backend.state before it launches
 * MainActivity, because the screen reads contest times when it loads. The test then polls with
 * await until the views reflect that change. Countdown checks move time forward on the main
 * Robolectric looper with idleFor, while contest ends are measured against backend.state.now().
 * The plan detail tests open ContestPlanDetailActivity from a plans row. They reach the view
 * models the screen itself uses through the fragments that own its lists, so paging races can be
 * driven directly.
 */
package com.landerio.megalotto

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.landerio.megalotto.backend.Plan
import com.landerio.megalotto.ui.activity.ContestPlanDetailActivity
import com.landerio.megalotto.ui.activity.MainActivity
import com.landerio.megalotto.ui.fragment.HomeFragment
import com.landerio.megalotto.ui.viewmodel.PrizeDistributionViewModel
import com.landerio.megalotto.ui.viewmodel.SoldTicketsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class HomeTest : AppTest() {

    @Test
    fun liveContestShowsCountdownAndPlansPerCategory() {
        val session = signIn()
        // The end is 100_000 ms away, which is 100 s, so the timer must first read 00:01:40.
        backend.state.contests.first { it.contestId == 2 }.endAt = backend.state.now() + 100_000
        val main = launch(MainActivity::class.java, session)
        await("live contest") { main.text(R.id.tvContestName) == "Daily Jackpot" }
        assertEquals("₹20,350", main.text(R.id.tv_prize))
        assertEquals("00:01:40", main.text(R.id.tv_timer))
        // Ten seconds of looper time take the remaining 100 s down to 90 s, which shows the
        // countdown ticks on the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals("00:01:30", main.text(R.id.tv_timer))
        val tabs = main.requireViewById<TabLayout>(R.id.tab_layout)
        // Tabs come from the plan categories and arrive after the contest, so they are awaited
        // separately.
        await("tabs") { tabs.tabCount == 2 }
        assertEquals(listOf("Silver", "Gold"), (0..1).map { tabs.getTabAt(it)!!.text })
        val plans = shownPlans(main)
        // The first tab, Silver, is the one on screen, and it holds 2 plans.
        await("Silver plans") { plans.adapter!!.itemCount == 2 }
    }

    @Test
    fun homeReloadsWhenTheCountdownEndsAndShowsWhatComesNext() {
        val session = signIn()
        val live = backend.state.contests.first { it.contestId == 2 }
        // A 5 s window keeps this test short while still letting the screen start as live.
        live.endAt = backend.state.now() + 5000
        var main = launch(MainActivity::class.java, session)
        await("live contest") { main.text(R.id.tvContestName) == "Daily Jackpot" }
        // Waits in real time until backend.state.now() passes endAt, so the reload finds the
        // contest over. coerceAtLeast(0) stops Thread.sleep from throwing when the end has already
        // passed.
        Thread.sleep((live.endAt - backend.state.now()).coerceAtLeast(0))
        // Six seconds of looper time cover the 5 s countdown, so its end fires and the home
        // reloads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        await("upcoming contest") { main.text(R.id.tvContestName) == "Festival Bumper" }
        assertEquals("Upcoming", main.text(R.id.tv_status))
        // An upcoming contest has no plans pager to show.
        assertEquals(View.GONE, main.requireViewById<View>(R.id.view_pager).visibility)

        // Zero start and end times put contest 3 in the past, so a fresh launch has no live or
        // upcoming contest left to show.
        backend.state.contests.first { it.contestId == 3 }.apply { startAt = 0; endAt = 0 }
        main = launch(MainActivity::class.java, session)
        await("results pending") { main.text(R.id.tv_empty_message) == "Results will be announced soon" }

        // With the backend down, the home falls back to its connection error message.
        backend.shutdown()
        main = launch(MainActivity::class.java, session)
        await("connection error") { main.text(R.id.tv_empty_message) == "Unable to connect. Please try again" }
    }

    @Test
    fun planDetailShowsPrizeDistributionAndSoldTickets() {
        val main = launch(MainActivity::class.java, signIn())
        val plans = shownPlans(main)
        await("plans") { plans.adapter!!.itemCount == 2 }
        // Row 0 is the first Silver plan.
        row(plans, 0).performClick()
        val detail = follow(ContestPlanDetailActivity::class.java)
        await("plan detail") { detail.text(R.id.tv_type) == "Silver" }
        assertEquals("₹50", detail.text(R.id.tv_fee))
        // Sold count over capacity: 3 of 100 tickets.
        assertEquals("3/100", detail.text(R.id.tv_ticket_sold))
        await("prize ranks") { detail.findViewById<RecyclerView>(R.id.rv_prize_pool)?.adapter?.itemCount == 5 }
        // The top rank is row 0 of the prize pool list.
        val topPrize = row(detail.requireViewById(R.id.rv_prize_pool), 0).requireViewById<TextView>(R.id.tv_amount)
        assertEquals("₹1,000", topPrize.text.toString())

        detail.requireViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        await("sold tickets") { detail.findViewById<RecyclerView>(R.id.rv_tickets_sold)?.adapter?.itemCount == 3 }
        val newest = row(detail.requireViewById(R.id.rv_tickets_sold), 0).requireViewById<TextView>(R.id.tv_ticket_info)
        // Row 0 holds the newest sale.
        assertTrue(newest.text.contains("ML100010"))
    }

    @Test
    fun aRefreshWhileTheNextPageLoadsKeepsPageOne() {
        // 25 prize amounts, from 1000 down to 760 in steps of 10, which is more than the 20 rows
        // the prize tab loads first.
        val plan = Plan(9, 2, 1, 10.0, 100, List(25) { 1000.0 - 10 * it })
        backend.state.plans += plan
        val ravi = backend.user("ravi@example.com")!!
        // Reversed so the list runs newest first, the order the sold tab shows.
        val sold = List(25) { backend.state.addTicket(ravi, plan, 0.0).ticketNumber }.reversed()
        val main = launch(MainActivity::class.java, signIn())
        val plans = shownPlans(main)
        // The new plan makes 3 rows in the tab on screen, so it is row 2.
        await("plans") { plans.adapter!!.itemCount == 3 }
        row(plans, 2).performClick()
        val detail = follow(ContestPlanDetailActivity::class.java)
        await("prize ranks") { detail.findViewById<RecyclerView>(R.id.rv_prize_pool)?.adapter?.itemCount == 20 }
        // The fragment that owns the list gives ViewModelProvider the same owner the screen used,
        // so this is the same PrizeDistributionViewModel instance.
        val prizeTab = FragmentManager.findFragment<Fragment>(detail.requireViewById(R.id.rv_prize_pool))
        val prizes = ViewModelProvider(prizeTab)[PrizeDistributionViewModel::class.java]
        // Page one is captured before the race so the test can compare against it afterwards.
        val ranksOne = prizes.prizeList.value!!.map { it.rankNo }
        // A next-page load races a first-page reload, and afterwards the list must still be page
        // one.
        refreshWhilePaging({ prizes.loadMore(9) }, { prizes.loadFirstPage(9) })
        assertEquals(ranksOne, prizes.prizeList.value!!.map { it.rankNo })

        detail.requireViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        await("sold tickets") { detail.findViewById<RecyclerView>(R.id.rv_tickets_sold)?.adapter?.itemCount == 20 }
        val soldTab = FragmentManager.findFragment<Fragment>(detail.requireViewById(R.id.rv_tickets_sold))
        val tickets = ViewModelProvider(soldTab)[SoldTicketsViewModel::class.java]
        refreshWhilePaging({ tickets.loadMore(2, 9) }, { tickets.loadSoldTickets(2, 9) })
        // After the race the list holds only the newest 20 sales.
        assertEquals(sold.take(20), tickets.tickets.value!!.map { it.ticketNumber })
        // A normal next-page load now appends the remaining 5, giving all 25 in order.
        tickets.loadMore(2, 9)
        await("the next page") { tickets.paginationLoading.value == false }
        assertEquals(sold, tickets.tickets.value!!.map { it.ticketNumber })
    }

    /** The plans list of the category tab on screen. */
    private fun shownPlans(main: FragmentActivity): RecyclerView {
        // Set inside the await predicate once a page view exists, and read only after await
        // returns.
        lateinit var page: View
        await("plans tab") {
            val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()
            // Only the resumed child is taken, so the list belongs to the category tab on screen.
            home?.childFragmentManager?.fragments?.firstOrNull { it.isResumed }?.view?.also { page = it } != null
        }
        return page.requireViewById(R.id.rv_ticket_list)
    }
}
