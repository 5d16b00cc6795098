/*
 * Home screen fragment that drives its contest header, countdown and category tabs from
 * HomeViewModel LiveData. onViewCreated gets the view model and preferences, registers observers
 * tied to viewLifecycleOwner, then asks the view model to load. Live and upcoming contest
 * emissions store the contest id and name in fields, and setupTabs copies those fields into every
 * tab fragment's arguments. One CountDownTimer and one TabLayoutMediator are kept per view and
 * released in onDestroyView. When the timer finishes, it calls loadData again, which starts the
 * cycle over.
 */
package com.landerio.megalotto.ui.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.landerio.megalotto.R
import com.landerio.megalotto.data.model.CategoryModel
import com.landerio.megalotto.data.model.HomeState
import com.landerio.megalotto.data.model.LiveContestModel
import com.landerio.megalotto.databinding.FragmentHomeBinding
import com.landerio.megalotto.pref.PreferenceManager
import com.landerio.megalotto.ui.adapter.ViewPagerAdapter
import com.landerio.megalotto.ui.viewmodel.HomeViewModel
import com.landerio.megalotto.utils.CurrencyHelper

class HomeFragment : Fragment() {

    private var _binding: FragmentHomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Timer ticks and observers write through
     * it, so they must be stopped or detached before _binding is cleared.
     */
    private val binding get() = _binding ?: throw IllegalStateException("Binding accessed after onDestroyView")
    private lateinit var viewModel: HomeViewModel
    private lateinit var pref: PreferenceManager
    private var countDownTimer: CountDownTimer? = null
    private var mediator: TabLayoutMediator? = null

    /**
     * The defaults 0 and empty string are what tabs receive if categories arrive before any
     * contest has been stored.
     */
    private var currentContestId: Int = 0
    private var currentContestName: String = ""
    /**
     * Cached so a later live contest emission can rebuild the tabs with the new contest id.
     */
    private var categoryList: List<CategoryModel> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViewModel()
        pref = PreferenceManager.getInstance(requireContext())

        setupViews()
        observeViewModel()
        loadData()
    }

    override fun onDestroyView() {
        // The timer is cancelled before the binding is nulled because onTick writes to
        // binding.tvTimer. The mediator is detached so the tab layout releases the pager.
        countDownTimer?.cancel()
        mediator?.detach()
        _binding = null
        super.onDestroyView()
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this)[HomeViewModel::class.java]
    }

    private fun setupViews() {
        binding.viewPager.apply {
            offscreenPageLimit = 1
            // Child 0 of a ViewPager2 is its internal RecyclerView, so this turns off overscroll
            // effects on the pages.
            getChildAt(0)?.overScrollMode = View.OVER_SCROLL_NEVER
        }
    }

    private fun observeViewModel() {

        viewModel.homeState.observe(viewLifecycleOwner) { state ->
            when (state) {
                HomeState.LIVE -> showContent()
                HomeState.UPCOMING -> showUpcomingContest()
                HomeState.RESULT_PENDING -> showEmpty(getString(R.string.result_announce_soon))
                HomeState.NO_CONTEST -> showEmpty(getString(R.string.no_upcoming_contest))
            }
        }

        viewModel.liveContest.observe(viewLifecycleOwner) { contest ->
            contest ?: return@observe
            selectLiveContest(contest)
        }

        viewModel.upcomingContest.observe(viewLifecycleOwner) { contest ->
            contest ?: return@observe
            currentContestId = contest.contestId
            currentContestName = contest.contestName
            binding.tvContestName.text = currentContestName
            binding.tvPrize.text = getString(R.string.coming_soon)
            binding.tvStatus.text = getString(R.string.upcoming)
            binding.tvTimerLabel.text = getString(R.string.next_contest_starts)
            showTimer()
            // Negative remaining time is clamped to zero in startTimer, which makes the timer
            // finish at once and reload.
            startTimer(contest.remainingSeconds.toLong())
        }

        viewModel.categories.observe(viewLifecycleOwner) { categories ->
            if (categories.isNullOrEmpty()) {
                showEmpty(getString(R.string.no_upcoming_contest))
            } else {
                categoryList = categories
                // Tabs are built with whatever contest id and name are stored at this moment.
                setupTabs(categoryList)
                showContent()
            }
        }

        viewModel.isEmpty.observe(viewLifecycleOwner) { isEmpty ->
            if (isEmpty == true) {
                showEmpty(getString(R.string.no_upcoming_contest))
            }
        }

        viewModel.error.observe(viewLifecycleOwner) { message ->
            showEmpty(message)
        }
    }

    private fun selectLiveContest(contest: LiveContestModel) {

        currentContestId = contest.contestId
        currentContestName = contest.contestName

        binding.tvContestName.text = currentContestName
        binding.tvPrize.text = CurrencyHelper.formatUserCurrency(contest.totalPrize, pref)

        binding.tvStatus.text = getString(R.string.live)
        binding.tvTimerLabel.text = getString(R.string.contest_ends)

        showTimer()
        startTimer(contest.remainingSeconds.toLong())

        // Rebuilding the tabs gives every tab fragment the new contest id. This step is skipped
        // until categories have arrived.
        if (categoryList.isNotEmpty()) {
            setupTabs(categoryList)
            showContent()
        }
    }

    private fun loadData() {
        viewModel.loadHomeData()
    }

    private fun setupTabs(categories: List<CategoryModel>) {
        // The adapter is given this fragment, so the pages are hosted as child fragments.
        val adapter = ViewPagerAdapter(this).apply {
            // The values are copied into locals, so each bundle holds the contest in effect when
            // the tabs were built.
            val contestId = currentContestId
            val contestName = currentContestName

            categories.forEach { category ->
                val fragment = ContestPlansFragment().apply {
                    arguments = Bundle().apply {
                        putInt("CONTEST_ID", contestId)
                        putString("CONTEST_NAME", contestName)
                        putInt("CATEGORY_ID", category.category_id)
                        putString("CATEGORY_NAME", category.category_name)
                    }
                }
                addFragment(fragment, category.category_name)
            }
        }

        binding.viewPager.adapter = adapter
        (binding.viewPager.getChildAt(0) as? RecyclerView)?.isNestedScrollingEnabled = false

        // The old mediator is detached first, so two mediators never drive the same TabLayout and
        // pager.
        mediator?.detach()
        mediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = adapter.getTitle(position)
        }.also { it.attach() }
    }

    private fun startTimer(seconds: Long) {
        countDownTimer?.cancel()
        val safeSeconds = seconds.coerceAtLeast(0)

        // The timer ticks every second. With zero seconds it runs straight to onFinish.
        countDownTimer = object : CountDownTimer(safeSeconds * 1000L, 1000L) {

            override fun onTick(millisUntilFinished: Long) {
                // For example, 90061000 ms gives 90061 total seconds, so 1 second, 1501 % 60 = 1
                // minute, 25 hours, 1 day and 1 remaining hour, which uses the days format.
                val totalSeconds = millisUntilFinished / 1000
                val seconds = totalSeconds % 60
                val minutes = (totalSeconds / 60) % 60
                val hours = totalSeconds / 3600
                val days = hours / 24
                val remainingHours = hours % 24

                binding.tvTimer.text = if (days > 0) {
                    getString(
                        R.string.countdown_days_format,
                        days,
                        remainingHours,
                        minutes,
                        seconds
                    )

                } else {
                    // Under one day, 3725 s shows as 01:02:05. Locale.US keeps the digits ASCII
                    // whatever the device locale is.
                    String.format(
                        java.util.Locale.US, "%02d:%02d:%02d", remainingHours, minutes, seconds
                    )
                }
            }

            override fun onFinish() {
                // Reloading fetches whatever state follows now that the counted-down moment has
                // passed.
                loadData()
            }

        }.start()
    }

    /**
     * Timer visibility is not changed here, so it stays as the contest observers set it.
     */
    private fun showContent() {
        binding.layoutAppBar.visibility = View.VISIBLE
        binding.layoutEmptyState.visibility = View.GONE

        binding.tabLayout.visibility = View.VISIBLE
        binding.tvCategoriesTitle.visibility = View.VISIBLE
        binding.viewPager.visibility = View.VISIBLE
    }

    /**
     * The header and timer stay visible while the category tabs and pager are hidden.
     */
    private fun showUpcomingContest() {
        binding.layoutAppBar.visibility = View.VISIBLE
        binding.layoutEmptyState.visibility = View.GONE

        binding.tabLayout.visibility = View.GONE
        binding.tvCategoriesTitle.visibility = View.GONE
        binding.viewPager.visibility = View.GONE
    }

    private fun showEmpty(message: String?) {
        // Cancelling stops later ticks from overwriting the hidden timer and stops onFinish from
        // triggering a reload.
        countDownTimer?.cancel()
        hideTimer()

        binding.layoutAppBar.visibility = View.GONE
        binding.layoutEmptyState.visibility = View.VISIBLE

        binding.tabLayout.visibility = View.GONE
        binding.tvCategoriesTitle.visibility = View.GONE
        binding.viewPager.visibility = View.GONE

        // A null message shows as blank text.
        binding.tvEmptyMessage.text = message.orEmpty()
    }

    private fun showTimer() {
        binding.tvTimer.visibility = View.VISIBLE
    }

    private fun hideTimer() {
        binding.tvTimer.visibility = View.GONE
    }
}
