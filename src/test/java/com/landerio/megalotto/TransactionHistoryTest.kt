/*
 * Checks the transaction history screen against the in-memory backend: paging by scrolling, the
 * credit, pending, debit and all filters, and the empty state. Each test first adds 25 ticket
 * debits of 20 for Asha or removes rows, before the screen loads. One test reads the screen's view
 * model directly to overlap a page load or a filter change with another filter change.
 */
package com.landerio.megalotto

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.landerio.megalotto.ui.activity.MainActivity
import com.landerio.megalotto.ui.activity.TransactionHistoryActivity
import com.landerio.megalotto.ui.activity.WalletActivity
import com.landerio.megalotto.ui.viewmodel.TransactionHistoryViewModel
import com.landerio.megalotto.ui.viewmodel.TransactionHistoryViewModel.TransactionFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TransactionHistoryTest : AppTest() {

    /**
     * Reads only the row views currently attached, not every adapter item, so it reflects what is
     * drawn.
     */
    private fun RecyclerView.shownAmounts(): List<String> =
        (0 until childCount).map { getChildAt(it).requireViewById<TextView>(R.id.tv_amount).text.toString() }

    @Test
    fun historyPagesAndFilters() {
        val asha = backend.user("asha@example.com")!!
        // 25 debits on top of the 10 seeded rows make 35, which is one full page of 20 and a
        // second of 15.
        repeat(25) { backend.state.record(asha, "TICKET_PURCHASE", 20.0, "debit", "Ticket", 0, asha.totalWallet) }
        launch(MainActivity::class.java, signIn()).click(R.id.btn_wallet)
        follow(WalletActivity::class.java).click(R.id.tv_view_all)
        val screen = follow(TransactionHistoryActivity::class.java)
        val list = screen.requireViewById<RecyclerView>(R.id.rv_transactions)
        await("first page") { list.adapter?.itemCount == 20 }
        // Scrolling far past the end reaches the last row, which is expected to fetch the second
        // page: 20 + 15 = 35.
        list.scrollBy(0, 100_000)
        await("second page") { list.adapter?.itemCount == 35 }

        screen.click(R.id.tv_filter_credit)
        // The first row's text is awaited along with the count, so the check runs only once the
        // rows are redrawn with credits.
        await("credits") { list.adapter?.itemCount == 5 && list.shownAmounts().firstOrNull() == "+₹500" }
        assertTrue(list.shownAmounts().all { it.startsWith("+₹") })
        screen.click(R.id.tv_filter_pending)
        // childCount 1 waits until rows from the previous filter are gone from the screen.
        await("pending") { list.adapter?.itemCount == 1 && list.childCount == 1 }
        assertEquals(listOf("₹300"), list.shownAmounts())
    }

    @Test
    fun aFilterChangeWhileAnotherLoadRunsShowsOnlyTheNewFiltersFirstPage() {
        val asha = backend.user("asha@example.com")!!
        repeat(25) { backend.state.record(asha, "TICKET_PURCHASE", 20.0, "debit", "Ticket", 0, asha.totalWallet) }
        signIn()
        val screen = launch(TransactionHistoryActivity::class.java)
        val model = ViewModelProvider(screen)[TransactionHistoryViewModel::class.java]
        await("first page") { model.transactions.value?.size == 20 }
        refreshWhilePaging({ model.loadMoreTransactions() }, { model.setFilter(TransactionFilter.CREDIT) })
        // The credit filter yields five rows; none of the debits from the overlapped page may be
        // mixed in.
        assertEquals(List(5) { "credit" }, model.transactions.value!!.map { it.transactionFlow })
        refreshWhilePaging({ model.setFilter(TransactionFilter.PENDING) }, { model.setFilter(TransactionFilter.DEBIT) })
        // 35 rows less 5 credits and 1 pending leave 29 debits, so the debit filter shows one page
        // of 20, and the pending result it overtook shows nothing.
        assertEquals(List(20) { "debit" }, model.transactions.value!!.map { it.transactionFlow })
    }

    @Test
    fun anEmptyFilterOrAFailedLoadShowsTheEmptyState() {
        signIn()
        // Removing the one pending row leaves 9 of the 10 seeded rows and makes the pending filter
        // empty.
        backend.state.transactions.removeIf { it.flow == "pending" }
        val screen = launch(TransactionHistoryActivity::class.java)
        val empty = screen.requireViewById<View>(R.id.layout_empty)
        await("all transactions") { screen.requireViewById<RecyclerView>(R.id.rv_transactions).adapter?.itemCount == 9 }
        screen.click(R.id.tv_filter_pending)
        await("empty pending list") { empty.isShown }
        screen.click(R.id.tv_filter_all)
        await("all transactions again") { !empty.isShown }
        // With the server down, the debit filter's load fails and must show the empty state rather
        // than the rows of the all filter.
        backend.shutdown()
        screen.click(R.id.tv_filter_debit)
        await("empty state when offline") { empty.isShown }
    }
}
