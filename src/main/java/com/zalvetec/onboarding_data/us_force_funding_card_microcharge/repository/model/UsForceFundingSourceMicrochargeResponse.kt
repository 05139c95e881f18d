/*
 * Outcome of forcing the microcharge: detail-free NoInternet and ServerError singletons, or
 * Success with the onboarding state. Because the class is sealed, a when over it can be
 * exhaustive.
 */
package com.zalvetec.onboarding_data.us_force_funding_card_microcharge.repository.model

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class UsForceFundingSourceMicrochargeResponse {
    object NoInternet : UsForceFundingSourceMicrochargeResponse()
    object ServerError : UsForceFundingSourceMicrochargeResponse()
    data class Success(val onboardingState: OnboardingState) : UsForceFundingSourceMicrochargeResponse()
}
