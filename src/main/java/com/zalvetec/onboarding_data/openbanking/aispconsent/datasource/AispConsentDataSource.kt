package com.zalvetec.onboarding_data.openbanking.aispconsent.datasource

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.openbanking.aispconsent.repository.model.GetAispConsentDetailsResponse
import com.zalvetec.onboarding_data.openbanking.aispconsent.repository.model.SaveAispConsentResponse

/**
 * getDetails supplies the provider and the auth URI the user is sent to. consent is then called
 * with the code and state from the redirect back. Both report failures as response values that
 * carry a code and message, or as NoInternet.
 */
interface AispConsentDataSource {
    /**
     * Calls the backend to fetch the Aisp consent details as well as retrieving the redirect URI after selecting the provider
     *
     * @param journeyTypeData The journey type being used for the consent.
     * @param step All the prior steps leading to Aisp Consent
     */
    suspend fun getDetails(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): GetAispConsentDetailsResponse

    /**
     * Calls the backend to Complete the OB journey and get the Onboarding State response back
     *
     * @property code      Authcode param passed back from the redirect URL of GoCardless
     * @property state     State param passed back from the redirect URL of GoCardless
     * @param journeyTypeData The journey type being used for the consent.
     * @param step All the prior steps leading to Aisp Consent and Aisp Consent step
     */
    suspend fun consent(
        code: String,
        state: String,
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): SaveAispConsentResponse
}
