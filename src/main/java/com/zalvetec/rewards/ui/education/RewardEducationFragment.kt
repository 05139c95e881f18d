/*
 * Shows an education carousel whose pages and current position come from the view model's
 * PagerData state. Page swipes and CTA taps go to the view model as intents. Each new state
 * resubmits the pages, relabels the button and moves the pager, and the hub event triggers
 * navigation. The adapter is attached and the listeners registered before subscribing, and
 * InitialData is requested last.
 */
package com.zalvetec.rewards.ui.education

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.rewards.R
import com.zalvetec.rewards.databinding.FragmentRewardEducationBinding
import com.zalvetec.rewards.ui.education.adapter.RewardEducationAdapter
import com.google.android.material.tabs.TabLayoutMediator
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.viewModel

class RewardEducationFragment: Fragment(R.layout.fragment_reward_education) {

    private val viewModel: RewardEducationViewModel by viewModel()
    private val adapter = RewardEducationAdapter()
    private val binding: FragmentRewardEducationBinding by FragmentViewBindingDelegate(this, FragmentRewardEducationBinding::bind)

    private fun navigateToHub() {
        NavHostFragment.findNavController(this).navigate(RewardEducationFragmentDirections.actionRewardEducationFragmentToRewardsHubFragment())
    }

    private fun onEventListener() {
        onEvents(viewModel) {
            when(it) {
                is RewardEducationEvent.NavigateToHub -> navigateToHub()
            }
        }
    }

    private fun onStateListener() {
        onStates(viewModel) {
            when(it) {
                is RewardEducationState.PagerData -> updateUI(it)
            }
        }
    }

    private fun setupListeners() {
        binding.rewardEducationCarousel.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Reports every page change, whether swiped or set from state, so the view model
                // tracks the selected index.
                viewModel.onAction(RewardEducationIntent.SelectedPage(position))
            }
        })
        // The tab strip mirrors the pager's pages as unlabelled indicator tabs, and attach keeps
        // their selection in sync with the pager.
        TabLayoutMediator(binding.rewardEducationCarouselIndicator, binding.rewardEducationCarousel) { tab, _ -> tab.text = "" }.attach()
        // The CTA only sends NextPage, and the fragment changes nothing itself until a new state
        // arrives.
        binding.rewardEducationCta.setOnClickListener { viewModel.onAction(RewardEducationIntent.NextPage) }
    }

    private fun setupUI() {
        binding.rewardEducationCarousel.adapter = adapter
    }

    private fun updateUI(it: RewardEducationState.PagerData) {
        adapter.submitList(it.pages)
        // selected must be a valid index into pages, or this throws: for example, selected 2 needs
        // at least three pages.
        binding.rewardEducationCta.setText(it.pages[it.selected].buttonLabel)
        // When the position actually changes, this fires onPageSelected, which sends SelectedPage
        // back to the view model.
        binding.rewardEducationCarousel.setCurrentItem(it.selected)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        setupListeners()

        onStateListener()
        onEventListener()

        // Sent after the adapter and the observers are in place, to load the first pages.
        viewModel.onAction(RewardEducationIntent.InitialData)
    }
}
