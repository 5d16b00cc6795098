/*
 * Covers the notification list screen and push handling in MyFirebaseMessagingService. List tests
 * sign in, load NotificationActivity against the backend, and check its rows, details, paging and
 * failure view. Push tests build a RemoteMessage from a Bundle and pass it to one service
 * instance. The shadow NotificationManager's list of posted notifications shows whether a system
 * notification was raised. Whether the app counts as foreground is set through the shadow
 * ActivityManager's process list, and the profile switch turns notifications off.
 */
package com.landerio.megalotto

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.landerio.megalotto.firebase.MyFirebaseMessagingService
import com.landerio.megalotto.ui.activity.MainActivity
import com.landerio.megalotto.ui.activity.NotificationActivity
import com.landerio.megalotto.ui.activity.NotificationDetailsActivity
import com.landerio.megalotto.ui.fragment.ProfileFragment
import com.landerio.megalotto.ui.viewmodel.NotificationViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class NotificationTest : AppTest() {

    private val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Read fresh on each access, so a size check right after a push sees what that push posted.
     */
    private val posted get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    /** The push service, created once per test as FCM keeps it running between messages. */
    private val service by lazy { Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get() }

    /** Hands the push service a message as FCM would deliver it. */
    private fun push(vararg keys: Pair<String, String>) {
        val bundle = Bundle()
        // nanoTime gives each call a new id, so two pushes in one test never share one.
        bundle.putString("google.message_id", "m-${System.nanoTime()}")
        // Marks the message as sent to the MegaLotto topic.
        bundle.putString("from", "/topics/MegaLotto")
        keys.forEach { (key, value) -> bundle.putString(key, value) }
        // Called directly on the test thread, so callers can check posted right after push
        // returns.
        service.onMessageReceived(RemoteMessage(bundle))
    }

    /** Makes NotificationUtils see no foreground process of the app. */
    private fun sendAppToBackground() {
        shadowOf(context.getSystemService(ActivityManager::class.java)).setProcesses(emptyList())
    }

    /** The settings store is one object for the whole run, so the session and the switch are dropped for later tests. */
    @Test
    fun notificationListOpensDetails() {
        val main = launch(MainActivity::class.java, signIn())
        main.click(R.id.btn_notification)
        val list = follow(NotificationActivity::class.java)
        val rows = list.requireViewById<RecyclerView>(R.id.rv_notification_list)
        await("notifications") { rows.childCount == 3 }
        rows.getChildAt(0).performClick()
        val details = follow(NotificationDetailsActivity::class.java)
        assertEquals("Daily Jackpot is live", details.text(R.id.tv_title))
        assertEquals(View.VISIBLE, details.requireViewById<View>(R.id.btn_open_link).visibility)
    }

    @Test
    fun aRefreshWhileTheNextPageLoadsKeepsPageOne() {
        // 21 extra notes on top of the 3 the backend already holds, 24 in all, so the list needs a
        // second page. Each note gets a different offset.
        repeat(21) { backend.state.notifications += com.landerio.megalotto.backend.Notification(10 + it, "Note $it", offset = -it.toLong()) }
        signIn()
        val list = launch(NotificationActivity::class.java)
        val model = ViewModelProvider(list)[NotificationViewModel::class.java]
        // Page one stops at 20 of the 24.
        await("page one") { model.notifications.value?.size == 20 }
        val pageOne = model.notifications.value!!.map { it.title }
        // A next-page load races a first-page reload, and page one must survive unchanged.
        refreshWhilePaging({ model.loadNextPage() }, { model.loadFirstPage() })
        assertEquals(pageOne, model.notifications.value!!.map { it.title })
    }

    @Test
    fun foregroundPushRaisesTheBadge() {
        val main = launch(MainActivity::class.java, signIn())
        push("title" to "Draw soon", "message" to "The draw starts in an hour.")
        await("badge") { main.text(R.id.tv_badge) == "1" }
        assertEquals(View.VISIBLE, main.requireViewById<View>(R.id.tv_badge).visibility)
        // A push while the app is in front only raises the badge and posts no system notification.
        assertEquals(0, posted.size)
        // Opening the list clears the badge.
        main.click(R.id.btn_notification)
        nextStarted(NotificationActivity::class.java)
        assertEquals(View.GONE, main.requireViewById<View>(R.id.tv_badge).visibility)
    }

    @Test
    fun notificationListShowsTheFailure() {
        signIn()
        backend.shutdown()
        val list = launch(NotificationActivity::class.java)
        await("error") { list.requireViewById<View>(R.id.layout_empty).visibility == View.VISIBLE }
        assertTrue(list.text(R.id.tv_empty_title).contains("Failed to connect"))
    }

    @Test
    fun backgroundPushPostsANotification() {
        // Must run before the push so the service treats the app as in the background.
        sendAppToBackground()
        push("title" to "Draw soon", "message" to "The draw starts in an hour.")
        assertEquals(1, posted.size)
        // For a data-only message the title comes from the "title" key.
        assertEquals("Draw soon", posted[0].extras.getString(Notification.EXTRA_TITLE))
        // gcm.n.e set to 1 with the gcm.notification.* keys makes RemoteMessage carry a
        // notification payload, and that kind is posted too.
        push("gcm.n.e" to "1", "gcm.notification.title" to "Results out", "gcm.notification.body" to "See who won.")
        assertEquals(2, posted.size)
    }

    @Test
    fun noNotificationWhileSwitchedOffInProfile() {
        val main = launch(MainActivity::class.java, signIn())
        main.click(R.id.nav_profile)
        await("profile") { main.supportFragmentManager.findFragmentById(R.id.layout_main_container) is ProfileFragment }
        // The click turns notifications off, since backgroundPushPostsANotification shows they
        // post by default.
        main.click(R.id.switch_notification)
        sendAppToBackground()
        push("title" to "Draw soon", "message" to "The draw starts in an hour.")
        push("gcm.n.e" to "1", "gcm.notification.title" to "Results out", "gcm.notification.body" to "See who won.")
        // Neither the data message nor the notification message is posted.
        assertEquals(0, posted.size)
    }
}
