/*
 * Shows the rewards hub as chip tabs, with one child fragment for available rewards and one for
 * active rewards, and the available tab selected by default. Once the view exists, it finds the
 * chip group and registers its state and event listeners. It then starts the hub view model with
 * the active-tab flag from the launching activity's params, if there are any. Tab-switch events
 * from either the shared navigation view model or the hub view model check the chip at that tab's
 * position, and hub state toggles whether the chip row is visible. An options menu item opens
 * pending rewards.
 */
package com.zalvetec.rewards.ui.hub

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import com.zalvetec.design.chipNavigation.ChipNavigationFragment
import com.zalvetec.navigation.rewards.PendingRewardsActivityContract
import com.zalvetec.navigation.rewards.RewardsActivityContract
import com.zalvetec.rewards.R
import com.zalvetec.rewards.ui.hub.business.RewardsHubMainEvent
import com.zalvetec.rewards.ui.hub.business.RewardsHubMainState
import com.zalvetec.rewards.ui.hub_tabs.active.ActiveRewardsFragment
import com.zalvetec.rewards.ui.hub_tabs.available.AvailableRewardsFragment
import com.zalvetec.rewards.ui.navigation.RewardNavigationEvent
import com.zalvetec.rewards.ui.navigation.RewardNavigationViewModel
import com.google.android.material.chip.ChipGroup
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class RewardsHubFragment : ChipNavigationFragment(R.string.rewards_tab_home) {

    private val viewModel: RewardsHubMainViewModel by viewModel()
    private val navigationViewModel: RewardNavigationViewModel by sharedViewModel()

    companion object {
        fun newInstance() = RewardsHubFragment()
    }

    /**
     * Params are read only when the host is RewardsActivity; under any other activity this is
     * null, so init receives null.
     */
    private val params: RewardsActivityContract.Params?
        get() = if (requireActivity() is RewardsActivity) {
            RewardsActivityContract.getParams(requireActivity())
        } else null

    private lateinit var chipNav: ChipGroup

    override fun getDefaultItem(): Int = RewardsTabs.AVAILABLE.position

    override fun getItemCount(): Int = RewardsTabs.values().size

    override fun getTabList(): List<ChipData> = RewardsTabs.values().map {
        ChipData(it.idRes, it.icon, getString(it.text))
    }

    /**
     * Any position other than the two known tabs falls back to the active-rewards fragment.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        RewardsTabs.AVAILABLE.position -> AvailableRewardsFragment::class.java.newInstance()
        RewardsTabs.ACTIVE.position -> ActiveRewardsFragment::class.java.newInstance()
        else -> ActiveRewardsFragment::class.java.newInstance()
    }

    override fun chipChanged(index: Int) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears any items already in the menu before inflating, so only this menu's items remain.
        menu.clear()
        inflater.inflate(R.menu.rewards_hub_fragment_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the pending-rewards item is handled here: it opens that screen with default params
        // and reports the selection as consumed.
        return when (item.itemId == R.id.pendingRewards) {
            true -> {
                PendingRewardsActivityContract.startActivity(
                    requireContext(),
                    PendingRewardsActivityContract.Params()
                )
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chipNav = view.findViewById(R.id.chip_nav)
        onStateListener()
        onEventListener()
        // Runs after chipNav is assigned and both listeners are registered, because the listeners
        // read chipNav.
        viewModel.init(params?.isActiveSelected)
    }

    private fun onEventListener() {
        onEvents(navigationViewModel) {
            when (it) {
                is RewardNavigationEvent.SwitchHubTab -> {
                    // getChildAt returns null for a position past the chip count, and then nothing
                    // is checked; otherwise checking that chip's id selects it in the group.
                    chipNav.getChildAt(it.tab.position)?.let { chip -> chipNav.check(chip.id) }
                }
            }
        }

        onEvents(viewModel) {
            when (it) {
                is RewardsHubMainEvent.SelectTab -> {
                    chipNav.getChildAt(it.tab.position)?.let { chip -> chipNav.check(chip.id) }
                }
            }
        }
    }

    private fun onStateListener() {
        onStates(viewModel) {
            when (it) {
                is RewardsHubMainState -> {
                    // GONE removes the whole chip row from the layout, which hides the tab choice.
                    chipNav.visibility = if (it.showActiveTab) View.VISIBLE else View.GONE
                }
            }
        }

    }

}
