package com.landerio.megalotto

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.landerio.megalotto.ui.activity.ContestResultActivity
import com.landerio.megalotto.ui.activity.MainActivity
import com.landerio.megalotto.ui.activity.WinnerListActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class ResultTest : AppTest() {

    @Test
    fun historyOpensContestResultThenWinners() {
        val main = launch(MainActivity::class.java, signIn())
        main.requireViewById<BottomNavigationView>(R.id.navigation_view).selectedItemId = R.id.nav_result
        lateinit var history: RecyclerView
        await("contest history") {
            main.supportFragmentManager.findFragmentByTag("RESULT")?.view
                ?.findViewById<RecyclerView>(R.id.rv_result_list)?.also { history = it }?.adapter?.itemCount == 1
        }
        assertEquals("Weekend Mega Draw", row(history, 0).requireViewById<TextView>(R.id.tv_title).text)
        row(history, 0).performClick()

        val result = follow(ContestResultActivity::class.java)
        val tickets = result.requireViewById<RecyclerView>(R.id.rv_result_list)
        await("my tickets in the contest") { tickets.adapter!!.itemCount == 3 }
        row(tickets, 0).performClick()

        val winners = follow(WinnerListActivity::class.java)
        assertEquals("Ticket No: ML100001", winners.text(R.id.tv_ticket))
        assertEquals("₹200", winners.text(R.id.tv_prize))
        assertEquals("You Won!", winners.text(R.id.tv_status))
        val list = winners.requireViewById<RecyclerView>(R.id.rv_winner_list)
        await("winners of the plan") { list.adapter!!.itemCount == 3 }
        assertEquals("ravi", row(list, 0).requireViewById<TextView>(R.id.tv_username).text)
    }
}
