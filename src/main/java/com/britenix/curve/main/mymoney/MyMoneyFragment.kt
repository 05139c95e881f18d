/*
 * Shows the My Money screen as chip-navigated tabs: Timeline and Insights always, and Balances
 * only when the open-banking flag is on. The tab list is built from HomeTab, and createFragment
 * matches each position to a fragment by its chip id. After the view is created, the fragment
 * observes states from the activity-shared MyMoneyViewModel and events from both shared view
 * models. All events are routed to handleFragmentEvent, which the host activity also calls
 * directly. Chip selections are reported back to the view model.
 */
package com.britenix.curve.main.mymoney

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.zalvetec.common.ui.ext.adjustTopEdgeBounds
import com.zalvetec.common.ui.view.fragment.WindowInsetsInterface
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.core.flags.OpenBankingBalancesFlag
import com.zalvetec.core.logs.LOG
import com.zalvetec.design.chipNavigation.ChipNavigationFragment
import com.zalvetec.design.chipNavigation.ChipNavigationFragment.ChipData
import com.zalvetec.gbit.R
import com.zalvetec.open_banking.balances.ui.BalancesFragment
import com.google.android.material.chip.Chip
import com.britenix.curve.main.DeeplinkViewModel
import com.britenix.curve.main.MyMoneyFragmentEvent
import com.britenix.curve.main.mymoney.insights.InsightsFragment
import app.wallet.carousel.MyMoneyHost
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import ui.home.tabs.HomeTab
import app.transactions.TimelineFragment

/**
 * A [Fragment] subclass.
 */
class MyMoneyFragment : ChipNavigationFragment(
    R.string.tab_my_money,
),
    WindowInsetsInterface {

    /**
     * Set only when the attached context implements MyMoneyHost; otherwise it stays null.
     */
    var hostListener: MyMoneyHost? = null

    // View model shared with the host activity
    val viewModel: MyMoneyViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Using the activity as owner gives this fragment the same instance the host activity
        // uses. requireActivity throws if the fragment is detached, so first access must come
        // after attach.
        getSharedViewModel(
            null,
            MyMoneyViewModel::class,
            { ViewModelOwner.from(requireActivity(), requireActivity()) },
            null,
        )
    }

    // View model shared with the host activity
    internal val navigationViewModel: DeeplinkViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel(
            null,
            DeeplinkViewModel::class,
            { ViewModelOwner.from(requireActivity(), requireActivity()) },
            null,
        )
    }

    val isFeatureFlagEnabled: IsFeatureFlagEnabledUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(IsFeatureFlagEnabledUseCase::class, null, null)
    }

    override val isSupportingEdgeToEdgeMode: Boolean
        get() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adjustEdgeBounds(view)
        // The state observer is registered before loadOpenBankingState, so the Loading and Loaded
        // states it produces reach handleState.
        onStates(viewModel) { state -> handleState(state) }
        viewModel.loadOpenBankingState()
        setupNavigationListener()
        observeEvents()
    }

    fun adjustEdgeBounds(view: View) {
        // The override above always returns true, so the top inset adjustment is always applied.
        if (isSupportingEdgeToEdgeMode) {
            view.adjustTopEdgeBounds()
        }
    }

    private fun observeEvents() {
        onEvents(viewModel) { event -> handleViewModelEvent(event) }
    }

    fun setupNavigationListener() {
        onEvents(navigationViewModel) { event -> handleNavigationEvent(event) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MyMoneyHost) {
            hostListener = context
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity?)?.setSupportActionBar(
            view?.findViewById<Toolbar>(com.zalvetec.R.id.fragment_toolbar),
        )
    }

    private fun handleState(state: UIState) {
        when (state) {
            is MyMoneyState.Loading -> showLoading()

            is MyMoneyState.Loaded -> {
                // Only the chip is removed, and only when open banking is disabled. Any state
                // other than Loading or Loaded is ignored.
                if (!state.openBankingEnabled) removeBalancesTab()
                hideLoading()
            }
        }
    }

    private fun handleViewModelEvent(event: UIEvent) {
        if (event is MyMoneyFragmentEvent) {
            handleFragmentEvent(event)
        }
    }

    private fun handleNavigationEvent(event: UIEvent) {
        if (event is MyMoneyFragmentEvent) {
            handleFragmentEvent(event)
        }
    }

    fun handleFragmentEvent(event: MyMoneyFragmentEvent) {
        when (event) {
            is MyMoneyFragmentEvent.OpenBalanceTab -> {
                // The Balances chip may have been removed or never created, so the event is
                // ignored unless the chip exists.
                if (binding.chipNav.findViewById<Chip?>(HomeTab.BALANCES.idRes) != null) {
                    navigateToTab(HomeTab.BALANCES.position)
                }
            }
            is MyMoneyFragmentEvent.OpenTimelineTab -> navigateToTab(HomeTab.TIMELINE.position)
            is MyMoneyFragmentEvent.OpenInsightsTab -> navigateToTab(HomeTab.INSIGHTS.position)
            is MyMoneyFragmentEvent.ShowBackNavigation -> {
                (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                (activity as? AppCompatActivity)?.supportActionBar?.setDisplayShowHomeEnabled(true)
            }
            else -> Unit
        }
    }

    fun removeBalancesTab() {
        val balancesChip = binding.chipNav.findViewById<Chip?>(HomeTab.BALANCES.idRes)
        binding.chipNav.removeView(balancesChip)
    }

    override fun chipChanged(index: Int) {
        // Indexes come from HomeTab positions; any other index throws IllegalStateException.
        when (index) {
            HomeTab.TIMELINE.position -> viewModel.onTimelineTabClick()
            HomeTab.INSIGHTS.position -> viewModel.onInsightsTabClick()
            HomeTab.BALANCES.position -> viewModel.onBalancesTabClick()
            else -> error("Unknown tab: Chip position not expected")
        }
    }

    override fun createFragment(position: Int): Fragment {
        LOG.i("${MyMoneyFragment::class.java.simpleName}: createFragment() with position: $position")

        // The position indexes the flag-filtered list and is then matched by chip id. For example,
        // with the flag off the list holds only Timeline and Insights, and an index beyond 1
        // throws IndexOutOfBoundsException.
        return when (getTabList()[position].idRes) {
            HomeTab.TIMELINE.idRes -> TimelineFragment.newInstance()
            HomeTab.INSIGHTS.idRes -> InsightsFragment.newInstance()
            HomeTab.BALANCES.idRes -> BalancesFragment.newInstance()
            else -> error("Unknown tab: Position not expected")
        }
    }

    override fun getDefaultItem(): Int {
        return HomeTab.TIMELINE.position
    }

    override fun getItemCount(): Int {
        // Because the when below is exhaustive over three tabs, the count is 3 with the flag on
        // and 2 with it off.
        return getTabList().size
    }

    /**
     * Generate a list of [ChipData] containing our tabs.
     *
     * @return a list of [ChipData].
     */
    override fun getTabList(): List<ChipData> {
        // The flag is re-read on every call, and both getItemCount and createFragment rebuild the
        // list through this method.
        val isBalancesFeatureEnabled = isFeatureFlagEnabled(OpenBankingBalancesFlag)
        // Filtering keeps HomeTab declaration order. getString needs the fragment to be attached
        // to a context.
        return HomeTab.values().filter {
            when (it) {
                HomeTab.TIMELINE,
                HomeTab.INSIGHTS,
                -> true
                HomeTab.BALANCES -> isBalancesFeatureEnabled
            }
        }.map { tab ->
            ChipData(
                tab.idRes,
                tab.icon,
                getString(tab.tabText),
            )
        }
    }

    companion object {
        fun create(): MyMoneyFragment {
            return MyMoneyFragment()
        }
    }
}
