/*
 * Drives the three-page rewards education pager as a uniflow data flow. The view sends intents to
 * onAction, which builds the initial PagerData state, records a selected page or advances to the
 * next one. Selection changes and page advances act on the current PagerData state, so InitialData
 * has to be handled before they have any effect. Pressing the button on the last page tracks the
 * press, marks onboarding as done in preferences and emits a navigation event to the hub.
 */
package com.zalvetec.rewards.ui.education

import com.zalvetec.reward_tracking.RewardsTracker
import com.zalvetec.rewards.R
import com.zalvetec.rewards.business.RewardsPreferences
import io.uniflow.android.AndroidDataFlow

class RewardEducationViewModel(
    private val rewardsPreferences: RewardsPreferences,
    private val rewardsTracker: RewardsTracker
) : AndroidDataFlow() {

    fun onAction(rewardEducationIntent: RewardEducationIntent) {
        when (rewardEducationIntent) {
            is RewardEducationIntent.InitialData -> setInitialData()
            is RewardEducationIntent.SelectedPage -> {
                // Tracking reports a 1-based number, so swiping to position 0 reports 1. It runs
                // even when updateSelectedPage below ignores an out-of-range position.
                trackRewardIntroScreenView(rewardEducationIntent.position + 1)
                updateSelectedPage(rewardEducationIntent.position)
            }
            is RewardEducationIntent.NextPage -> setNextPage()
        }
    }

    /**
     * Pages are sorted by position so that each list index equals its page position, which both
     * selected and the adapter rely on.
     */
    private fun createPages(): List<RewardEducationState.PagerData.Page> {
        return listOf(
            RewardEducationState.PagerData.Page(
                position = 0,
                title = R.string.reward_education_page_1_title,
                description = R.string.reward_education_page_1_description,
                buttonLabel = R.string.next,
                illustration = R.drawable.illustration_rewards
            ),
            RewardEducationState.PagerData.Page(
                position = 1,
                title = R.string.reward_education_page_2_title,
                description = R.string.reward_education_page_2_description,
                buttonLabel = R.string.next,
                illustration = R.drawable.illustration_floating
            ),
            RewardEducationState.PagerData.Page(
                position = 2,
                title = R.string.reward_education_page_3_title,
                description = R.string.reward_education_page_3_description,
                buttonLabel = R.string.reward_education_see_my_offers,
                illustration = R.drawable.illustration_unlock_offers
            )
        ).sortedBy { it.position }
    }

    private fun setInitialData() = action {
        setState(
            RewardEducationState.PagerData(
                pages = createPages(),
                selected = 0
            )
        )
    }

    private fun updateSelectedPage(position: Int) {
        actionDispatcher.actionOn(RewardEducationState.PagerData::class) {
            // Positions at or beyond the page count are dropped; with three pages, position 3
            // leaves the state unchanged.
            if (it.pages.size > position) {
                setState(it.copy(selected = position))
            }
        }
    }

    private fun setNextPage() {
        actionDispatcher.actionOn(RewardEducationState.PagerData::class) {
            // With three pages the last index is 2, so pressing the button there ends the flow
            // instead of moving past the end.
            if (it.selected == it.pages.size - 1) {
                trackRewardIntroButton()
                updateRewardsOnBoardingFlag()
                sendEvent(RewardEducationEvent.NavigateToHub)
            } else {
                setState(it.copy(selected = it.selected + 1))
            }
        }
    }

    //region Tracking
    private fun trackRewardIntroScreenView(screenName: Int) {
        rewardsTracker.trackViewRewardIntro(screenName)
    }

    private fun trackRewardIntroButton() {
        rewardsTracker.trackButtonRewardIntro()
    }
    //endregion

    private fun updateRewardsOnBoardingFlag() {
        rewardsPreferences.hasDoneOnBoarding = true
    }
}
