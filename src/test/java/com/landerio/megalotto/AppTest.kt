package com.landerio.megalotto

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.landerio.megalotto.backend.Backend
import com.landerio.megalotto.pref.PreferenceManager
import com.landerio.megalotto.ui.activity.MainActivity
import com.landerio.megalotto.ui.activity.SignInActivity
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.ServerSocket
import java.net.URI

/** Points the app at a port of this machine before the first test's app starts (Constants reads it once). */
class AppRunner(type: Class<*>) : RobolectricTestRunner(type) {
    companion object {
        init {
            val port = ServerSocket(0).use { it.localPort }
            System.setProperty("megalotto.baseUrl", "http://127.0.0.1:$port/")
        }
    }
}

/** Runs the app under Robolectric against a fresh backend stand-in for each test, on that port. */
@RunWith(AppRunner::class)
abstract class AppTest {

    lateinit var backend: Backend
    private val launched = mutableListOf<ActivityController<*>>()

    @Before
    fun startBackend() {
        // Each test is a fresh start of the app: the preference singleton outlives the test's app, so it is emptied.
        PreferenceManager.getInstance(RuntimeEnvironment.getApplication()).clear()
        backend = Backend()
        backend.start(URI(System.getProperty("megalotto.baseUrl")).port)
    }

    /** Ends the test's screens, as the app's process would end: AppCompat keeps live ones in a static list. */
    @After
    fun stopBackend() {
        launched.forEach { runCatching { it.pause().stop().destroy() } }
        backend.shutdown()
    }

    /** Runs the main looper until [condition] holds, while the app's calls reach the stand-in. */
    fun await(what: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("Timed out waiting for $what")
    }

    /** How many of the app's calls wait for their reply; a reply that came is queued on the main looper. */
    fun callsInFlight() = (MyApplication.retrofit.callFactory() as OkHttpClient).dispatcher.runningCallsCount()

    /**
     * Asks for the next page, waits until its reply is queued but not yet run, then reloads page 1 as a
     * refresh does, and runs both replies: the late one first.
     */
    fun refreshWhilePaging(nextPage: () -> Unit, refresh: () -> Unit) {
        nextPage()
        val end = System.currentTimeMillis() + 10_000
        while (callsInFlight() > 0 && System.currentTimeMillis() < end) Thread.sleep(10)
        refresh()
        await("the reload") { callsInFlight() == 0 }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { launched += it }.setup().get()

    /** The start of an activity of [type], waiting for it; other starts on the way (such as main's permission request) are passed over. */
    fun nextStarted(type: Class<*>): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        await("${type.simpleName} to start") {
            intent = generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            intent != null
        }
        return intent!!
    }

    /** Launches the activity that the app started next. */
    fun <T : Activity> follow(type: Class<T>): T = launch(type, nextStarted(type))

    fun awaitToast(text: String) = await("toast \"$text\"") { ShadowToast.getTextOfLatestToast() == text }

    fun Activity.text(id: Int): String = requireViewById<TextView>(id).text.toString()

    fun Activity.type(id: Int, value: String) = requireViewById<TextView>(id).setText(value)

    fun Activity.click(id: Int) = requireViewById<View>(id).performClick()

    /** The row at [position] of [list], scrolled into view (only rows on screen are drawn). */
    /** Picks [navId] in the bottom bar and waits for the view of the fragment shown under [tag]. */
    fun MainActivity.openTab(navId: Int, tag: String): Fragment {
        requireViewById<BottomNavigationView>(R.id.navigation_view).selectedItemId = navId
        await("the $tag tab") { supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return supportFragmentManager.findFragmentByTag(tag)!!
    }

    fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        await("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps a button of the alert dialog on screen, once it shows. */
    fun clickDialogButton(which: Int) {
        await("a dialog") { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Signs in through the sign-in screen, as a user would, and returns the main screen's intent. */
    fun signIn(email: String = "asha@example.com", password: String = "password123"): Intent {
        val screen = launch(SignInActivity::class.java)
        screen.type(R.id.et_email, email)
        screen.type(R.id.et_password, password)
        screen.click(R.id.btn_sign_in)
        return nextStarted(com.landerio.megalotto.ui.activity.MainActivity::class.java)
    }
}
