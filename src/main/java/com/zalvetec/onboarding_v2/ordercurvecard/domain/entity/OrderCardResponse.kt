/*
 * Raw outcome of the order call: the new onboarding state, a server error with optional message,
 * or no connectivity.
 */
package com.zalvetec.onboarding_v2.ordercurvecard.domain.entity

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class OrderCardResponse {

    data class Success(val onboardingState: OnboardingState) : OrderCardResponse()

    data class ServerError(val fallbackMsg: String? = null) : OrderCardResponse()

    object NoInternet : OrderCardResponse()
}
