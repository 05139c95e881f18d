/*
 * Hosts the rewards section. When its view is created, it asks MainRewardsViewModel for an Initial
 * decision. The Graph event that comes back inflates the main navigation graph, starting on either
 * the hub or the education screen. Event observation is registered before the Initial intent is
 * sent, so the Graph event has a listener when it arrives. A fragment result keyed
 * ACTIVE_TAB_LISTENER is forwarded to the shared RewardNavigationViewModel as a request to open
 * the active tab.
 */
package com.zalvetec.rewards.ui.main

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import com.zalvetec.common.ui.ext.adjustTopEdgeBounds
import com.zalvetec.common.ui.view.fragment.WindowInsetsInterface
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.rewards.R
import com.zalvetec.rewards.databinding.FragmentMainRewardsBinding
import com.zalvetec.rewards.ui.hub.RewardsTabs
import com.zalvetec.rewards.ui.navigation.RewardNavigationIntent
import com.zalvetec.rewards.ui.navigation.RewardNavigationViewModel

import io.uniflow.android.livedata.onEvents

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class MainRewardsFragment : Fragment(R.layout.fragment_main_rewards), WindowInsetsInterface {

    private val viewModel by viewModel<MainRewardsViewModel>()
    /**
     * Scoped to the host activity, so this instance is shared with the activity's other fragments.
     */
    private val navigationViewModel by sharedViewModel<RewardNavigationViewModel>()

    private val binding by FragmentViewBindingDelegate(this, FragmentMainRewardsBinding::bind)

    override val isSupportingEdgeToEdgeMode = true

    /**
     * Inflates a fresh main_navigation graph, sets its start destination from the event, and only
     * then assigns it, because assigning a graph to the NavController navigates straight to its
     * start destination.
     */
    private fun setGraph(result: MainRewardsEvent.Graph) {
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        val navController = navHostFragment.findNavController()
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.main_navigation)
        val fragment = when (result) {
            is MainRewardsEvent.Graph.RewardsHub -> R.id.rewardsHubFragment
            is MainRewardsEvent.Graph.OnBoarding -> R.id.rewardEducationFragment
        }
        graph.setStartDestination(fragment)
        navController.graph = graph
    }

    fun action(action: MainRewardIntent) {
        viewModel.onAction(action)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        onEventListener()
        viewModel.onAction(MainRewardIntent.Initial)
        setupListener()
    }

    private fun onEventListener() {
        onEvents(viewModel) { event ->
            when (event) {
                is MainRewardsEvent.Graph -> setGraph(event)
            }
        }
    }

    /**
     * Any result posted under ACTIVE_TAB_LISTENER switches to the ACTIVE tab, whatever its bundle
     * holds.
     */
    private fun setupListener() {
        setFragmentResultListener(ACTIVE_TAB_LISTENER) { _, _ ->
            navigationViewModel.onAction(RewardNavigationIntent.NavigateToTab(RewardsTabs.ACTIVE))
        }
    }

    private fun setupUi() {
        // Always true here, so the top-edge adjustment always runs on the root view.
        if (isSupportingEdgeToEdgeMode) {
            binding.root.adjustTopEdgeBounds()
        }
    }

    companion object {
        fun newInstance() = MainRewardsFragment()

        const val ACTIVE_TAB_LISTENER = "ACTIVE_TAB_LISTENER"
    }
}
