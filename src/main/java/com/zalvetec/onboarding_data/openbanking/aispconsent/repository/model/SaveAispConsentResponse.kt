/*
 * Result of saving an AISP consent. Success carries the next onboarding state, and a failure is
 * either no internet or a server error with a code.
 */
package com.zalvetec.onboarding_data.openbanking.aispconsent.repository.model

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class SaveAispConsentResponse {

    data class Success(
        val next: OnboardingState,
    ) : SaveAispConsentResponse()

    object NoInternet : SaveAispConsentResponse()
    data class ServerError(val code: Int, val message: String?) : SaveAispConsentResponse()
}
