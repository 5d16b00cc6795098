/*
 * Hosts the app's main screen: a bottom navigation bar swaps four fragments into one container,
 * while the toolbar shows a notification badge and the wallet balance. onCreate runs its setup in
 * a fixed order, so pref and viewModel exist before the balance observer formats text with pref
 * and before loadData asks for the wallet. The badge count lives only in this activity. A local
 * broadcast receiver, registered only between onResume and onPause, raises the count, and tapping
 * the notification button resets it. Wallet values arrive through the view model's LiveData: the
 * first is shown directly and later ones count up from the previous value.
 */
package com.landerio.megalotto.ui.activity

import android.Manifest
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.landerio.megalotto.R
import com.landerio.megalotto.databinding.ActivityMainBinding
import com.landerio.megalotto.pref.PreferenceManager
import com.landerio.megalotto.ui.base.BaseActivity
import com.landerio.megalotto.ui.fragment.ContestHistoryFragment
import com.landerio.megalotto.ui.fragment.HomeFragment
import com.landerio.megalotto.ui.fragment.ProfileFragment
import com.landerio.megalotto.ui.fragment.PurchasedTicketsFragment
import com.landerio.megalotto.ui.viewmodel.MainViewModel
import com.landerio.megalotto.utils.CurrencyHelper

class MainActivity : BaseActivity<ActivityMainBinding>() {
    // ================= MANAGERS =================
    private lateinit var pref: PreferenceManager
    private lateinit var viewModel: MainViewModel

    /**
     * Unread count since the last tap on the notification button; it is not saved, so it starts
     * again at 0 when the activity is recreated.
     */
    private var badgeCount = 0

    /**
     * Counts each "pushNotification" local broadcast received while the activity is resumed;
     * broadcasts sent while it is paused are never counted.
     */
    private val notificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            badgeCount++
            updateBadge()
            animateBadge()
        }
    }

    // Balance
    private var lastBalance = -1
    /**
     * Kept so that a newer balance, or onDestroy, can cancel a count-up that is still running
     * before another one starts.
     */
    private var balanceAnimator: ValueAnimator? = null

    /**
     * Time in ms when the exit toast was last shown; 0 means it has not been shown yet.
     */
    private var backPressedTime: Long = 0

    companion object {
        /**
         * Tags passed to replace(); lookups in this class use the container id, not these tags.
         */
        private const val TAG_HOME = "HOME"
        private const val TAG_TICKET = "TICKET"
        private const val TAG_RESULT = "RESULT"
        private const val TAG_PROFILE = "PROFILE"

        private const val REQUEST_POST_NOTIFICATIONS = 2201
    }

    // ================= INFLATE BINDING =================
    override fun inflateBinding(inflater: LayoutInflater): ActivityMainBinding {
        return ActivityMainBinding.inflate(inflater)
    }

    // ================= ON CREATE =================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initManagers()
        setupViewModel()
        setupToolbar()
        setupViews()
        handleInsets()
        setupBottomNav()
        observeViewModel()
        loadData()
        requestNotificationPermissionIfNeeded()
        handleBackPress()

        // On a fresh start, setting selectedItemId fires the item listener, which loads
        // HomeFragment. After recreation the fragment manager restores the previous fragment, so
        // only the menu check state is set, and only for the Profile case.
        if (savedInstanceState == null) {
            binding.navigationView.selectedItemId = R.id.nav_home
        } else {
            val currentFrag = supportFragmentManager.findFragmentById(R.id.layout_main_container)
            if(currentFrag is ProfileFragment) {
                binding.navigationView.menu.findItem(R.id.nav_profile).isChecked=true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with the unregister in onPause, so the badge changes only while this screen is in
        // front.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            notificationReceiver,
            IntentFilter("pushNotification")
        )
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver)
    }

    // ================= INIT =================
    private fun initManagers() {
        pref = PreferenceManager.getInstance(this)
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this)[MainViewModel::class.java]
    }

    // ================= TOOLBAR =================
    private fun setupToolbar() {
        binding.btnNotification.setOnClickListener {
            // Opening the notification list clears and hides the badge before leaving.
            badgeCount = 0
            updateBadge()
            startActivity(Intent(this, NotificationActivity::class.java))
        }

        binding.btnWallet.setOnClickListener {
            startActivity(Intent(this, WalletActivity::class.java))
        }
    }

    private fun setupViews() {
        updateBadge()
    }

    private fun requestNotificationPermissionIfNeeded() {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so older
        // versions return without asking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return

        val granted = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED

        if (!granted) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                REQUEST_POST_NOTIFICATIONS
            )
        }
    }

    // ================= INSETS =================
    private fun handleInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutMainContainer) { v, insets ->

            // Get the height of the system navigation bar
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val navigationBarHeight = systemBarsInsets.bottom

            // Convert 90dp to pixels (space taken by the bottom nav)
            val bottomNavPaddingPx = (90 * resources.displayMetrics.density).toInt()

            // Set the bottom padding of the fragment container so it sits right above the nav bar
            v.setPadding(0, 0, 0, navigationBarHeight + bottomNavPaddingPx)

            // Insets are returned unchanged, so child views still receive them.
            insets
        }
    }

    // ================= BOTTOM NAV =================
    private fun setupBottomNav() {
        // Returning true marks the item as selected, while false leaves the selection unchanged. A
        // new fragment is built on every selection, but loadFragment drops it when that class is
        // already shown.
        binding.navigationView.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_home -> {
                    loadFragment(HomeFragment(), TAG_HOME)
                    true
                }

                R.id.nav_ticket -> {
                    loadFragment(PurchasedTicketsFragment(), TAG_TICKET)
                    true
                }

                R.id.nav_result -> {
                    loadFragment(ContestHistoryFragment(), TAG_RESULT)
                    true
                }

                R.id.nav_profile -> {
                    loadFragment(ProfileFragment(), TAG_PROFILE)
                    true
                }

                else -> false
            }
        }
    }

    // ================= FRAGMENT =================
    private fun loadFragment(fragment: Fragment, tag: String) {
        val currentFragment = supportFragmentManager
            .findFragmentById(R.id.layout_main_container)

        // already same fragment → do nothing
        if (currentFragment != null &&
            currentFragment.javaClass == fragment.javaClass
        ) return

        // No addToBackStack is used, so back presses go to handleBackPress rather than through
        // fragment history.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
            .replace(R.id.layout_main_container, fragment, tag)
            .commit()
    }

    // ================= VIEWMODEL =================
    private fun observeViewModel() {

        viewModel.walletBalance.observe(this) { balance ->

            val newValue = balance.toInt()

            // -1 marks that no value has been seen yet. Example: 500 arrives first and is shown at
            // once; then 650 animates from 500 to 650, and a repeated 650 is ignored.
            if (lastBalance == -1) {
                lastBalance = newValue
                binding.tvBalance.text = CurrencyHelper.formatUserCurrency(newValue.toDouble(), pref)
                return@observe
            }

            if (lastBalance == newValue) return@observe

            animateBalance(newValue)
            lastBalance = newValue
        }
    }

    private fun loadData() {
        viewModel.loadWallet()
    }

    private fun updateBadge() {
        // Counts above 99 show as "99+", so 120 displays "99+". GONE makes the badge take no space
        // at zero.
        if (badgeCount > 0) {
            binding.tvBadge.visibility = View.VISIBLE
            binding.tvBadge.text = if (badgeCount > 99) "99+" else badgeCount.toString()
        } else {
            binding.tvBadge.visibility = View.GONE
        }
    }

    private fun animateBadge() {
        val badge = binding.tvBadge
        // Each broadcast restarts the pop-in: the badge begins at 60% size and invisible, then
        // overshoots past full size over 250 ms.
        badge.scaleX = 0.6f
        badge.scaleY = 0.6f
        badge.alpha = 0f
        badge.animate()
            .scaleX(1f).scaleY(1f).alpha(1f)
            .setDuration(250)
            .setInterpolator(OvershootInterpolator())
            .start()
    }

    private fun animateBalance(newAmount: Int) {
        if (isFinishing || isDestroyed) return

        balanceAnimator?.cancel()

        balanceAnimator = ValueAnimator.ofInt(
            lastBalance.coerceAtLeast(0),
            newAmount
        ).apply {
            duration = 600
            addUpdateListener { animator ->
                if (isFinishing || isDestroyed) {
                    animator.cancel()
                    return@addUpdateListener
                }

                val value = animator.animatedValue as Int
                binding.tvBalance.text =
                    CurrencyHelper.formatUserCurrency(value.toDouble(), pref)
            }
            start()
        }
    }

    override fun onDestroy() {
        // Cancelled before super so that no further frame writes to the binding.
        balanceAnimator?.cancel()
        super.onDestroy()
    }

    private fun handleBackPress() {
        onBackPressedDispatcher.addCallback(this) {

            // 1️⃣ Not on Home → go to Home
            if (binding.navigationView.selectedItemId != R.id.nav_home) {
                binding.navigationView.selectedItemId = R.id.nav_home
                return@addCallback
            }

            // 2️⃣ Double back press → exit
            if (System.currentTimeMillis() - backPressedTime < 2000) {
                finishAffinity()
            } else {
                backPressedTime = System.currentTimeMillis()
                Toast.makeText(
                    this@MainActivity,
                    getString(R.string.press_back_again_exit),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
