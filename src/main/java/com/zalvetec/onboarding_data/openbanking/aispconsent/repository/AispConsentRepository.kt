/*
 * Domain contract for AISP consent: saving a consent from its code and state, and reading the
 * consent details. Both calls are scoped by journey type data and the current onboarding step.
 */
package com.zalvetec.onboarding_data.openbanking.aispconsent.repository

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.openbanking.aispconsent.repository.model.GetAispConsentDetailsResponse
import com.zalvetec.onboarding_data.openbanking.aispconsent.repository.model.SaveAispConsentResponse

interface AispConsentRepository {

    /**
     * Reports its outcome as a sealed result: success with the next state, no internet, or a
     * server error.
     */
    suspend fun consent(
        code: String,
        state: String,
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): SaveAispConsentResponse

    suspend fun getDetails(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): GetAispConsentDetailsResponse
}
