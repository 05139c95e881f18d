package com.zalvetec.onboarding_v2.us_force_funding_card_microcharge.use_case

import com.zalvetec.onboarding_data.common.model.OnboardingState

/**
 * Result class for force funding card microcharge
 * Success carries the OnboardingState of this step
 * ServerError indicates a failure reported by the server
 * NoInternet indicates failure due to the user having no internet connection
 */
sealed class SetForceFundingCardMicrochargeResult {
    /**
     * Success holds the onboarding state from the repository response; the two failure objects
     * carry no data.
     */
    data class Success(val onboardingState: OnboardingState) : SetForceFundingCardMicrochargeResult()
    object ServerError : SetForceFundingCardMicrochargeResult()
    object NoInternet : SetForceFundingCardMicrochargeResult()
}
