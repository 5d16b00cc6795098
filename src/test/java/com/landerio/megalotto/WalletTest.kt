/*
 * Checks the wallet screen reached from MainActivity: its balances, the short list of latest
 * transactions, the screens its three buttons open, and the empty state when there is nothing to
 * list or the backend is down.
 */
package com.landerio.megalotto

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.landerio.megalotto.ui.activity.AddFundsActivity
import com.landerio.megalotto.ui.activity.CashoutActivity
import com.landerio.megalotto.ui.activity.MainActivity
import com.landerio.megalotto.ui.activity.TransactionHistoryActivity
import com.landerio.megalotto.ui.activity.WalletActivity
import org.junit.Test

class WalletTest : AppTest() {

    /**
     * The empty state counts only when the placeholder shows and the list is hidden.
     */
    private fun Activity.showsEmptyState() =
        requireViewById<View>(R.id.layout_empty).isShown && !requireViewById<View>(R.id.rv_transactions).isShown

    @Test
    fun walletShowsBalancesRecentTransactionsAndOpensItsEntries() {
        launch(MainActivity::class.java, signIn()).click(R.id.btn_wallet)
        val wallet = follow(WalletActivity::class.java)
        await("balances") { wallet.text(R.id.tv_total_balance) == "₹1,710" && wallet.text(R.id.tv_winning) == "₹700" }
        val list = wallet.requireViewById<RecyclerView>(R.id.rv_transactions)
        // The seeded history has more than five rows, so a count of five means only the latest
        // ones are listed.
        await("the five latest transactions") { list.adapter?.itemCount == 5 }
        wallet.click(R.id.btn_deposit)
        nextStarted(AddFundsActivity::class.java)
        wallet.click(R.id.btn_withdraw)
        nextStarted(CashoutActivity::class.java)
        wallet.click(R.id.tv_view_all)
        nextStarted(TransactionHistoryActivity::class.java)
    }

    @Test
    fun noTransactionsOrAFailedLoadShowTheEmptyState() {
        signIn()
        // Clearing every transaction before launch gives the empty list; after shutdown, a fresh
        // launch tests the failed load, since the first screen had already loaded.
        backend.state.transactions.clear()
        val empty = launch(WalletActivity::class.java)
        await("empty state") { empty.showsEmptyState() }
        backend.shutdown()
        val offline = launch(WalletActivity::class.java)
        await("empty state when offline") { offline.showsEmptyState() }
    }
}
