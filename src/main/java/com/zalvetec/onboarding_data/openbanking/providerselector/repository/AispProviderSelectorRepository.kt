/*
 * Declares the contract for fetching providers for a journey and step, and for submitting the
 * chosen provider id. Each call returns a sealed outcome: success, server error or no connection.
 */
package com.zalvetec.onboarding_data.openbanking.providerselector.repository

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.openbanking.providerselector.repository.model.GetAispProviderSelectorResponse
import com.zalvetec.onboarding_data.openbanking.providerselector.repository.model.SelectAispProviderSelectorResponse

interface AispProviderSelectorRepository {

    /**
     * The out projection lets callers pass a step with any payload type without knowing its
     * concrete payload.
     */
    suspend fun getProviders(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): GetAispProviderSelectorResponse

    suspend fun selectProvider(
        providerId: String,
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): SelectAispProviderSelectorResponse
}
