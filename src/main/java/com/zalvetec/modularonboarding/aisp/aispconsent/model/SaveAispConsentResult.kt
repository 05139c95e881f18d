/*
 * Result of saving AISP consent: the next onboarding state, a server error with code and optional
 * message, or no internet.
 */
package com.zalvetec.modularonboarding.aisp.aispconsent.model

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class SaveAispConsentResult {
    data class Success(val next: OnboardingState) : SaveAispConsentResult()
    data class ServerError(val code: Int, val message: String?) : SaveAispConsentResult()
    object NoInternet : SaveAispConsentResult()
}
