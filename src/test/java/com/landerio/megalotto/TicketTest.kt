/*
 * Drives the ticket screens against the in-memory backend: each test signs in, opens MainActivity,
 * clicks through the plan and ticket lists, and checks the labels shown and Asha's backend record
 * afterwards. Backend data is changed before a screen is launched or relaunched, so that screen's
 * next fetch sees the change. The two private helpers wait on what the tests read: shownPlans
 * finds the list of the category page in front, and dialogText reads the latest alert's message.
 * The last test takes the view models behind the lists to overlap a refresh with a next-page load.
 */
package com.landerio.megalotto

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.landerio.megalotto.backend.Plan
import com.landerio.megalotto.backend.Ticket
import com.landerio.megalotto.ui.activity.ContestResultActivity
import com.landerio.megalotto.ui.activity.MainActivity
import com.landerio.megalotto.ui.activity.PurchasedTicketDetailsActivity
import com.landerio.megalotto.ui.activity.TicketPurchaseActivity
import com.landerio.megalotto.ui.fragment.HomeFragment
import com.landerio.megalotto.ui.viewmodel.ContestPlansViewModel
import com.landerio.megalotto.ui.viewmodel.PurchasedTicketViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class TicketTest : AppTest() {

    @Test
    fun buyingATicketDebitsTheWallet() {
        val main = launch(MainActivity::class.java, signIn())
        row(shownPlans(main), 0).requireViewById<View>(R.id.btn_buy).performClick()
        val screen = follow(TicketPurchaseActivity::class.java)
        // The purchase screen loads its figures from the backend, so the wallet label is awaited
        // first; the ₹40 payable is the ₹50 price less ₹10 taken from the ₹100 bonus.
        await("wallet") { screen.text(R.id.tvWalletBalance) == "₹1,620" }
        assertEquals("₹50", screen.text(R.id.tvAmount))
        assertEquals("₹100", screen.text(R.id.tvBonusBalance))
        assertEquals("₹40", screen.text(R.id.tvPayable))

        screen.click(R.id.btn_buy)
        // Buying first asks for confirmation; the positive button sends the purchase.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        await("success dialog") { dialogText().contains("ML100013") }
        // ₹1,620 − ₹40 = ₹1,580: only the payable part leaves the shown wallet, and the other ₹10
        // comes off the bonus, checked below as 100 → 90.
        await("wallet after purchase") { screen.text(R.id.tvWalletBalance) == "₹1,580" }
        val asha = backend.user("asha@example.com")!!
        assertEquals(870.0, asha.addedFunds, 0.0)
        assertEquals(90.0, asha.bonus, 0.0)
    }

    @Test
    fun purchaseIsRefusedWhenSoldOutShortOrOverTheLimit() {
        // The extra ticket goes into state before MainActivity is launched, so the plans it
        // fetches already count it; the first Gold row is then expected to be refused as sold out.
        backend.state.tickets += Ticket(13, 2, 2, 5)
        val main = launch(MainActivity::class.java, signIn())
        // Tab 1 is Gold; the tabs come from the backend, so both must exist before one can be
        // selected.
        main.requireViewById<TabLayout>(R.id.tab_layout).apply { await("tabs") { tabCount == 2 } }.getTabAt(1)!!.select()
        val gold = shownPlans(main, "Gold")
        row(gold, 0).requireViewById<View>(R.id.btn_buy).performClick()
        awaitToast("All tickets sold")
        // nextStartedActivity removes each intent it returns, so this sequence drains every start
        // so far and ends at the first null; the sold-out plan must not have opened the purchase
        // screen.
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertTrue(started.none { it.component?.className == TicketPurchaseActivity::class.java.name })

        row(gold, 1).requireViewById<View>(R.id.btn_buy).performClick()
        // The purchase intent is kept and launched by hand, so the screen can be launched again
        // from it after the backend user is changed and refetch the new balance.
        val buy = nextStarted(TicketPurchaseActivity::class.java)
        backend.user("asha@example.com")!!.apply { addedFunds = 0.0; winnings = 0.0 }
        var screen = launch(TicketPurchaseActivity::class.java, buy)
        // With added funds and winnings at zero the wallet reads ₹100, below the payable, so the
        // refusal comes as a toast with no confirmation dialog opened.
        await("wallet") { screen.text(R.id.tvWalletBalance) == "₹100" }
        screen.click(R.id.btn_buy)
        awaitToast("Insufficient wallet balance")
        assertNull(ShadowDialog.getLatestDialog())

        backend.user("asha@example.com")!!.addedFunds = 5000.0
        // With the limit at one ticket the refusal only comes after confirming, and added funds
        // stay at 5000, so the refused purchase debits nothing.
        backend.config["max_ticket_per_user"] = 1
        screen = launch(TicketPurchaseActivity::class.java, buy)
        // ₹5,100 is the new 5000 of added funds plus the ₹100 seen above.
        await("wallet") { screen.text(R.id.tvWalletBalance) == "₹5,100" }
        screen.click(R.id.btn_buy)
        clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        awaitToast("You can buy at most 1 tickets in this contest")
        assertEquals(5000.0, backend.user("asha@example.com")!!.addedFunds, 0.0)
    }

    @Test
    fun myTicketsListsEveryTicketAndOpensItsDetails() {
        val main = launch(MainActivity::class.java, signIn())
        val list = main.openTab(R.id.nav_ticket, "TICKET").requireView().requireViewById<RecyclerView>(R.id.rv_ticket_list)
        // Asha's seeded purchases make four rows; row 3, the last, is ticket ML100001 of contest
        // 1.
        await("my tickets") { list.adapter?.itemCount == 4 }
        row(list, 3).performClick()
        val details = follow(PurchasedTicketDetailsActivity::class.java)
        assertEquals("ML100001", details.text(R.id.tvTicketNumber))
        assertEquals("Result Declared", details.text(R.id.chipStatus))
        assertEquals("4/100", details.text(R.id.tvBought))
        details.click(R.id.btnViewResult)
        // The default 0 makes a missing CONTEST_ID fail the check rather than pass it.
        assertEquals(1, nextStarted(ContestResultActivity::class.java).getIntExtra("CONTEST_ID", 0))
    }

    @Test
    fun aRefreshWhileTheNextPageLoadsKeepsPageOne() {
        // The 23 new plans land in the Silver list that shownPlans reads, whose first page then
        // holds 20 rows, the backend's default page size, so a second page is left to load.
        repeat(23) { backend.state.plans += Plan(20 + it, 2, 1, 10.0, 100, listOf(100.0)) }
        val asha = backend.user("asha@example.com")!!
        val daily = backend.state.plans.first { it.planId == 3 }
        // The 21 new tickets on plan 3 also push the ticket list past one page of 20.
        repeat(21) { backend.state.addTicket(asha, daily, 0.0) }
        val main = launch(MainActivity::class.java, signIn())
        // findFragment gives the fragment whose view holds the list, so the provider returns the
        // same fragment-scoped view model that feeds that list.
        val plansTab = FragmentManager.findFragment<Fragment>(shownPlans(main, rows = 20))
        val plans = ViewModelProvider(plansTab)[ContestPlansViewModel::class.java]
        val plansOne = plans.plans.value!!.map { it.planId }
        // The next-page load and the refresh overlap; afterwards the list must again be exactly
        // page one, with no rows from the late second page appended.
        refreshWhilePaging({ plans.loadNextPage(2, 1) }, { plans.loadFirstPage(2, 1) })
        assertEquals(plansOne, plans.plans.value!!.map { it.planId })

        val ticketTab = main.openTab(R.id.nav_ticket, "TICKET")
        val tickets = ViewModelProvider(ticketTab)[PurchasedTicketViewModel::class.java]
        // Page one of the ticket list is awaited before its numbers are taken as the expected
        // result.
        await("page one of my tickets") { tickets.tickets.value?.size == 20 }
        val ticketsOne = tickets.tickets.value!!.map { it.ticketNumber }
        refreshWhilePaging({ tickets.loadNextPage() }, { tickets.loadFirstPage() })
        assertEquals(ticketsOne, tickets.tickets.value!!.map { it.ticketNumber })
    }

    /** The plans list of the category tab on screen, once it shows [rows] of [category]'s plans. */
    private fun shownPlans(main: FragmentActivity, category: String = "Silver", rows: Int = 2): RecyclerView {
        // list is set inside the await block only on the pass that returns true, so it is assigned
        // before the return reads it.
        lateinit var list: RecyclerView
        await("$category plans") {
            val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()
            // Only a resumed child page counts, which skips category pages that exist but are not
            // in front.
            val page = home?.childFragmentManager?.fragments?.firstOrNull { it.isResumed }
            // Both the category argument and the row count must match, so a list still showing
            // another category or a partly loaded page keeps the wait going.
            page?.arguments?.getString("CATEGORY_NAME") == category &&
                page.view?.findViewById<RecyclerView>(R.id.rv_ticket_list)?.also { list = it }?.adapter?.itemCount == rows
        }
        return list
    }

    /**
     * Gives an empty string when there is no dialog, it is not an AlertDialog or it has no message
     * view, so a contains check on it just keeps waiting.
     */
    private fun dialogText(): String =
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString().orEmpty()
}
