/*
 * Three outcomes of a company-info update in a sealed hierarchy, so an exhaustive when needs no
 * else branch.
 */
package com.zalvetec.onboarding_v2.kyb.data

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class UpdateCompanyInfoResponse {
    data class Success(val next: OnboardingState) : UpdateCompanyInfoResponse()
    object NoInternet : UpdateCompanyInfoResponse()
    data class ServerError(val fallbackMessage: String?) : UpdateCompanyInfoResponse()
}
