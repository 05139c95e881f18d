/*
 * Implements the repository by passing each call straight to one data source. It adds no caching,
 * mapping or retry, so every result is exactly what the data source returns. Its arguments and
 * result types match the data source's.
 */
package com.zalvetec.onboarding_data.openbanking.providerselector.repository

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.openbanking.providerselector.datasource.AispProviderSelectorDataSource
import com.zalvetec.onboarding_data.openbanking.providerselector.repository.model.GetAispProviderSelectorResponse
import com.zalvetec.onboarding_data.openbanking.providerselector.repository.model.SelectAispProviderSelectorResponse

/**
 * The injected data source is the only state the class holds.
 */
internal class DefaultAispProviderSelectorRepository(
    private val remoteDataSource: AispProviderSelectorDataSource,
) : AispProviderSelectorRepository {

    override suspend fun getProviders(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): GetAispProviderSelectorResponse {
        // Named arguments keep each value going to the right parameter even if the data source
        // reorders them.
        return remoteDataSource.getProviders(
            journeyTypeData = journeyTypeData,
            step = step,
        )
    }

    override suspend fun selectProvider(
        providerId: String,
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): SelectAispProviderSelectorResponse {
        // providerId is passed through unchanged, so any check on it, such as rejecting a blank
        // id, has to happen in the caller or the data source.
        return remoteDataSource.selectProvider(
            providerId = providerId,
            journeyTypeData = journeyTypeData,
            step = step,
        )
    }
}
