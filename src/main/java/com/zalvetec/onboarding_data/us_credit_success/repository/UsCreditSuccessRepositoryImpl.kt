/*
 * Implements the credit success repository by forwarding each check straight to the injected data
 * source. Journey and step pass through unchanged, and the data source's flow is returned as is,
 * with no mapping, caching or error handling added here.
 */
package com.zalvetec.onboarding_data.us_credit_success.repository

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.us_credit_success.datasource.UsCreditSuccessDataSource
import com.zalvetec.onboarding_data.us_credit_success.repository.model.UsCreditSuccessResponse
import kotlinx.coroutines.flow.Flow

/**
 * Implementation of [UsCreditSuccessRepository].
 * This class acts as a mediator between the data source and the domain layer.
 */
class UsCreditSuccessRepositoryImpl(
    private val dataSource: UsCreditSuccessDataSource
) : UsCreditSuccessRepository {

    /**
     * A null step is accepted and passed on; how it is treated is up to the data source.
     */
    override suspend fun checkUsCreditSuccess(
        journey: JourneyTypeData,
        step: OnboardingStep<out Payload>?
    ): Flow<UsCreditSuccessResponse> {
        return dataSource.checkUsCreditSuccess(
            journey = journey,
            step = step
        )
    }
}
