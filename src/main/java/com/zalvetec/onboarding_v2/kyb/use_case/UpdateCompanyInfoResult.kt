/*
 * Lists three outcomes: the next onboarding state, a server error with an optional message, or no
 * connection.
 */
package com.zalvetec.onboarding_v2.kyb.use_case

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class UpdateCompanyInfoResult {

    data class Success(val onboardingState: OnboardingState): UpdateCompanyInfoResult()
    data class ServerError(val fallbackMessage: String?): UpdateCompanyInfoResult()
    object NoInternet: UpdateCompanyInfoResult()
}
