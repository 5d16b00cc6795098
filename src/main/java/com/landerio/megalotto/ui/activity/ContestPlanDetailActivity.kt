/*
 * Shows one contest plan: it reads the launching intent's extras, passes them to
 * ContestPlanDetailViewModel to load, and binds that view model's LiveData to the header texts, an
 * animated progress bar and a status badge. Two tab fragments each get a copy of the same extras.
 * The buy button opens TicketPurchaseActivity with ids and amounts taken from the view model, and
 * both a ticket-purchased event and onResume trigger a refresh. onCreate's call order matters
 * because later steps read state set by earlier ones.
 */
package com.landerio.megalotto.ui.activity

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.landerio.megalotto.R
import com.landerio.megalotto.databinding.ActivityContestPlanDetailBinding
import com.landerio.megalotto.ui.adapter.ViewPagerAdapter
import com.landerio.megalotto.ui.base.BaseActivity
import com.landerio.megalotto.ui.fragment.PrizeDistributionFragment
import com.landerio.megalotto.ui.fragment.SoldTicketsFragment
import com.landerio.megalotto.ui.viewmodel.ContestPlanDetailViewModel
import com.landerio.megalotto.utils.AppEvents
import kotlin.math.abs

class ContestPlanDetailActivity : BaseActivity<ActivityContestPlanDetailBinding>() {

    private lateinit var viewModel: ContestPlanDetailViewModel
    /**
     * Value the bar was last animated to, so each new progress update animates from there instead
     * of from zero.
     */
    private var lastProgress = 0
    /**
     * Empty until handleIntent replaces it; setupViewPager and loadData both read it, so they must
     * run after handleIntent.
     */
    private var bundleData = Bundle()

    private var contestName = ""
    private var categoryName = ""

    override fun inflateBinding(inflater: LayoutInflater) =
        ActivityContestPlanDetailBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model must exist before observers and loading use it, and the extras must be
        // read before the toolbar title and fragment arguments are built; observers are attached
        // before loadData is called.
        setupViewModel()
        handleIntent()
        setupToolbar()
        setupViews()
        setupViewPager()
        setupListeners()
        observeViewModel()
        loadData()
    }

    // ---------------- VM ----------------

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this)[ContestPlanDetailViewModel::class.java]
    }

    // ---------------- Intent ----------------

    private fun handleIntent() {
        // Missing extras become an empty Bundle, so the name lookups below return null and fall
        // back to "".
        bundleData = intent.extras ?: Bundle()
        contestName = bundleData.getString("CONTEST_NAME") ?: ""
        categoryName = bundleData.getString("CATEGORY_NAME") ?: ""
    }

    // ---------------- Toolbar ----------------

    private fun setupToolbar() {
        setSupportActionBar(binding.layoutToolbar)
        // A blank or missing contest name falls back to the generic title.
        binding.layoutToolbar.title =
            if (contestName.isBlank()) getString(R.string.ticket_details)
            else contestName

        binding.layoutToolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    // ---------------- Views ----------------

    private fun setupViews() {
    }

    private fun setupViewPager() {
        val adapter = ViewPagerAdapter(this)

        val prizeFragment = PrizeDistributionFragment().apply {
            // Each fragment gets its own Bundle copy, so neither shares the activity's bundle
            // object.
            arguments = Bundle(bundleData)
        }

        val soldFragment = SoldTicketsFragment().apply {
            arguments = Bundle(bundleData)
        }

        adapter.addFragment(
            prizeFragment,
            getString(R.string.prize_breakdown)
        )
        adapter.addFragment(
            soldFragment,
            getString(R.string.sold_tickets_tab)
        )

        // Tab titles come from adapter.getTitle by position, in the order added: prize breakdown
        // at 0, sold tickets at 1.
        binding.viewPager.adapter = adapter

        // RecyclerView nested scroll fix
        (binding.viewPager.getChildAt(0) as? RecyclerView)
            ?.isNestedScrollingEnabled = false

        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, pos ->
            tab.text = adapter.getTitle(pos)
        }.attach()

        // Fade and scale animation
        binding.viewPager.setPageTransformer { page, pos ->
            page.alpha = 1f - abs(pos) + 0.5f
            // At pos 0.5 the page gets alpha 1.0 and scaleY 0.95; at pos ±1 it gets alpha 0.5 and
            // scaleY 0.9.
            page.scaleY = 0.9f + (1f - abs(pos)) * 0.1f
        }
    }

    // ---------------- Listeners ----------------

    private fun setupListeners() {
        binding.btnBuyTicket.setOnClickListener {
            // Enabled state is driven by the isSoldOut observer, so clicks on a sold-out plan do
            // nothing.
            if (!it.isEnabled) return@setOnClickListener
            openPayment()
        }
    }

    // ---------------- Observers ----------------

    private fun observeViewModel() {

        viewModel.loading.observe(this) { }

        viewModel.packageName.observe(this) {
            binding.tvType.text = it
        }

        viewModel.entryFee.observe(this) {
            binding.tvFee.text = it
        }

        viewModel.prize.observe(this) {
            binding.tvPrize.text = it
        }

        viewModel.maxTickets.observe(this) {
            // A null max becomes 0, which makes updateProgressLabel show the empty text; the label
            // is recomputed here because max and progress arrive separately.
            binding.progressBar.max = it ?: 0
            updateProgressLabel(viewModel.progress.value ?: 0, it ?: 0)
        }

        viewModel.progress.observe(this) {
            // Animates from the previous value before recording the new one as lastProgress.
            animateProgress(lastProgress, it ?: 0)
            lastProgress = it ?: 0
            // Uses the bar's max, which the maxTickets observer keeps in sync.
            updateProgressLabel(it ?: 0, binding.progressBar.max)
        }

        viewModel.firstPrize.observe(this) {
            binding.tvFirstPrize.text = it
        }

        viewModel.winners.observe(this) {
            binding.tvWinners.text = it
        }

        viewModel.soldTickets.observe(this) {
            binding.tvTicketSold.text = it
        }

        viewModel.totalTickets.observe(this) {
            binding.tvTotalTickets.text =
                getString(R.string.total_tickets_format,it)

            // When max is non-zero, updateProgressLabel overwrites tvTotalTickets with the
            // tickets-left text, so the total text set just above stays only while max is 0.
            updateProgressLabel(
                viewModel.progress.value ?: 0,
                viewModel.maxTickets.value ?: 0
            )
        }

        // statusRes is a string resource id; only status_only_left takes an argument, the count
        // left, e.g. max 100 and progress 92 give 8, with no clamping here.
        viewModel.status.observe(this) { statusRes ->
            if(statusRes==R.string.status_only_left){
                val total = viewModel.maxTickets.value ?: 0
                val sold = viewModel.progress.value ?: 0
                val left = total - sold
                binding.tvStatus.text = getString(
                    R.string.status_only_left,
                    left
                )
            }else{
                // Every other id is shown as a plain string; a null value throws here.
                binding.tvStatus.text = getString(statusRes!!)
            }
        }

        viewModel.statusType.observe(this) {
            // Picks badge background and text color from statusType; any unmatched value gets the
            // normal styling.
            when (it) {
                ContestPlanDetailViewModel.STATUS_FAST -> {
                    binding.tvStatus.setBackgroundResource(R.drawable.bg_status_fast)
                    binding.tvStatus.setTextColor(getColor(R.color.orange))
                }

                ContestPlanDetailViewModel.STATUS_LIMITED -> {
                    binding.tvStatus.setBackgroundResource(R.drawable.bg_status_limited)
                    binding.tvStatus.setTextColor(getColor(R.color.warning))
                }

                ContestPlanDetailViewModel.STATUS_DANGER -> {
                    binding.tvStatus.setBackgroundResource(R.drawable.bg_status_danger)
                    binding.tvStatus.setTextColor(getColor(R.color.error))
                }

                ContestPlanDetailViewModel.STATUS_SOLD -> {
                    binding.tvStatus.setBackgroundResource(R.drawable.bg_status_sold)
                    binding.tvStatus.setTextColor(getColor(R.color.white))
                }

                else -> {
                    binding.tvStatus.setBackgroundResource(R.drawable.bg_status_normal)
                    binding.tvStatus.setTextColor(getColor(R.color.accent))
                }
            }
        }

        viewModel.isSoldOut.observe(this) { soldOut ->

            binding.btnBuyTicket.apply {

                // Null is treated as not sold out: enabled, fully opaque, buy text.
                isEnabled = soldOut != true

                alpha = if (soldOut == true) 0.5f else 1f

                text = getString(
                    if (soldOut == true)
                        R.string.sold_out
                    else
                        R.string.buy_ticket
                )
            }
        }

        // After a purchase, reloads the plan and asks each prize or sold-tickets fragment the
        // activity's fragment manager holds to reload its own data.
        AppEvents.ticketPurchased.observe(this) {

            // Refresh contest data
            viewModel.refreshContestPlan(
                viewModel.contestId,
                viewModel.planId
            )

            // Refresh the attached tab fragments
            supportFragmentManager.fragments.forEach {
                when (it) {
                    is PrizeDistributionFragment -> it.refreshData()
                    is SoldTicketsFragment -> it.refreshData()
                }
            }
        }

    }

    // ---------------- Load ----------------

    private fun loadData() {
        // The view model reads its ids and other inputs from the full extras bundle.
        viewModel.loadData(bundleData)
    }

    // ---------------- Payment ----------------

    private fun openPayment() {
        startActivity(
            Intent(this, TicketPurchaseActivity::class.java).apply {

                // Ids and amounts come from the view model's loaded state, while the two names are
                // passed under the same keys this activity read them from.
                putExtra(
                    "CONTEST_ID",
                    viewModel.contestId
                )

                putExtra(
                    "CONTEST_NAME",
                    contestName
                )

                putExtra(
                    "PLAN_ID",
                    viewModel.planId
                )

                putExtra(
                    "CATEGORY_NAME",
                    categoryName
                )

                putExtra(
                    "ENTRY_FEES",
                    viewModel.rawEntryFee
                )
                putExtra(
                    "FIRST_PRIZE",
                    viewModel.firstPrizeAmount
                )
                putExtra(
                    "TOTAL_PRIZE",
                    viewModel.totalPrizeAmount
                )
                putExtra(
                    "TOTAL_WINNERS",
                    viewModel.totalWinnerCount
                )
            }
        )
    }

    // ---------------- Progress ----------------

    private fun animateProgress(from: Int, to: Int) {
        // Drives the bar's "progress" property from one value to the other over 800 ms, slowing
        // toward the end.
        ObjectAnimator.ofInt(binding.progressBar, "progress", from, to)
            .apply {
                duration = 800
                interpolator = DecelerateInterpolator()
                start()
            }
    }

    private fun updateProgressLabel(progress: Int, max: Int) {

        // Guards the percent division below against a zero max.
        if (max == 0) {
            binding.tvProgressLabel.text = getString(R.string.progress_empty)
            return
        }

        // Example: progress 30, max 120 gives 90 left and 25 percent; progress 130, max 120 gives
        // 0 left and 108 clamped to 100.
        val remaining = (max - progress).coerceAtLeast(0)
        val percent = (progress.toFloat() / max * 100)
            .toInt()
            .coerceIn(0, 100)

        binding.tvProgressLabel.text =
            getString(R.string.progress_filled_percent, percent)

        binding.tvTotalTickets.text =
            getString(R.string.tickets_left_format, remaining)
    }


    // ---------------- Lifecycle ----------------

    override fun onResume() {
        super.onResume()

        // Skips the refresh while planId is not positive, such as before loading has set it;
        // otherwise returning to this screen reloads the plan.
        if (viewModel.planId > 0) {
            viewModel.refreshContestPlan(
                viewModel.contestId,
                viewModel.planId
            )
        }
    }
}
