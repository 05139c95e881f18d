/*
 * Declares the contract the provider-selector repository relies on to fetch the AISP providers for
 * an onboarding step and journey type, and to submit the chosen one.
 */
package com.zalvetec.onboarding_data.openbanking.providerselector.datasource

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.openbanking.providerselector.repository.model.GetAispProviderSelectorResponse
import com.zalvetec.onboarding_data.openbanking.providerselector.repository.model.SelectAispProviderSelectorResponse

internal interface AispProviderSelectorDataSource {
    /**
     * The remote implementation maps each outcome to the Success, ServerError or NoInternet
     * variant of the response type.
     */
    suspend fun getProviders(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): GetAispProviderSelectorResponse

    /**
     * providerId is sent unchanged in the request body to the endpoint derived from step.
     */
    suspend fun selectProvider(
        providerId: String,
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): SelectAispProviderSelectorResponse
}
