/*
 * Closed set of outcomes for a card-order call: success with the resulting onboarding state, a
 * server error with an optional fallback message, or no connection.
 */
package com.zalvetec.onboarding_v2.ordercurvecard.data.restdatasource.entity

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class OrderCardRestResponse {
    data class Success(val onboardingState: OnboardingState) : OrderCardRestResponse()
    data class ServerError(val fallbackMsg: String? = null) : OrderCardRestResponse()
    object NoInternet : OrderCardRestResponse()
}
