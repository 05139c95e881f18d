/*
 * Outcome handed to the presentation layer, mirroring OrderCardResponse one case to one case under
 * error-oriented names.
 */
package com.zalvetec.onboarding_v2.ordercurvecard.domain.usecase

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class OrderCardResult {

    data class Success(val onboardingState: OnboardingState) : OrderCardResult()

    data class GenericError(val error: String?) : OrderCardResult()

    object NoNetworkError : OrderCardResult()
}
