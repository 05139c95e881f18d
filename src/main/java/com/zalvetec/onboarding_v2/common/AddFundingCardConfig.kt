/*
 * Sets the back-press rule for the add-funding-card flow and builds the state that flow starts
 * from.
 */
package com.zalvetec.onboarding_v2.common

import com.zalvetec.modularonboarding.core.common.config.FragmentManagerConfig
import com.zalvetec.onboarding_data.common.model.OnboardingState
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload

class AddFundingCardConfig : FragmentManagerConfig {
    /**
     * A back press is reported as handled only when the state has no previous steps.
     */
    override fun onBackPressed(onboardingState: OnboardingState): Boolean {
        return onboardingState.previous.isEmpty()
    }

    companion object {
        /**
         * The starting state holds an AddFundingCard step with the default market variation and a
         * payload of two nulls and an empty list, no previous steps, and false.
         */
        internal fun supplyInitialOnboardingState(): OnboardingState {
            return OnboardingState(
                OnboardingStep.AddFundingCard(
                    "ADD_FUNDING_CARD",
                    OnboardingStep.MarketVariation.Default,
                    Payload.AddFundingCardPayload(null, null, emptyList())
                ),
                emptyList(),
                false
            )
        }
    }
}
