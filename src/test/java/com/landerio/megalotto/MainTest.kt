/*
 * Walks MainActivity's bottom navigation through its four tabs by clicking the nav items and
 * checking which fragment fills layout_main_container. It then checks back handling. Back from
 * another tab returns home. At home, back first warns with a toast, and only a second back soon
 * after finishes the activity.
 */
package com.landerio.megalotto

import com.landerio.megalotto.ui.activity.MainActivity
import com.landerio.megalotto.ui.fragment.ContestHistoryFragment
import com.landerio.megalotto.ui.fragment.HomeFragment
import com.landerio.megalotto.ui.fragment.ProfileFragment
import com.landerio.megalotto.ui.fragment.PurchasedTicketsFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MainTest : AppTest() {

    /**
     * True when the fragment now in the main container is of [type]; callers poll it with await
     * because the swap is not immediate.
     */
    private fun MainActivity.shows(type: Class<*>) =
        type.isInstance(supportFragmentManager.findFragmentById(R.id.layout_main_container))

    /** The settings store is one object for the whole run, so the session is dropped for later tests. */
    @Test
    fun bottomNavigationAndBackGoHomeThenExit() {
        val main = launch(MainActivity::class.java, signIn())
        await("home") { main.shows(HomeFragment::class.java) }
        main.click(R.id.nav_ticket)
        await("tickets") { main.shows(PurchasedTicketsFragment::class.java) }
        main.click(R.id.nav_result)
        await("results") { main.shows(ContestHistoryFragment::class.java) }
        main.click(R.id.nav_profile)
        await("profile") { main.shows(ProfileFragment::class.java) }

        // From profile, back goes home instead of closing.
        main.onBackPressedDispatcher.onBackPressed()
        await("home again") { main.shows(HomeFragment::class.java) }
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        awaitToast(main.getString(R.string.press_back_again_exit))
        assertFalse(main.isFinishing)
        // A back more than two seconds later only warns again.
        Thread.sleep(2100)
        main.onBackPressedDispatcher.onBackPressed()
        assertFalse(main.isFinishing)
        // This back comes right after the renewed warning, so it exits.
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
