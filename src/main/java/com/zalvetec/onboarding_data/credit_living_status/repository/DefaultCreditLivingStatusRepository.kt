/*
 * Implements the living-status repository by passing each call unchanged to the injected data
 * source. It adds no caching, mapping or error handling, so results and thrown exceptions reach
 * the caller just as the data source produces them.
 */
package com.zalvetec.onboarding_data.credit_living_status.repository

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.credit_living_status.datasource.CreditLivingStatusDataSource
import com.zalvetec.onboarding_data.credit_living_status.repository.model.ConfirmCreditLivingStatusResponse
import com.zalvetec.onboarding_data.credit_living_status.repository.model.CreditLivingStatus
import com.zalvetec.onboarding_data.credit_living_status.repository.model.GetCreditLivingStatusResponse

/**
 * The data source is supplied by the constructor, so tests can pass in a fake.
 */
class DefaultCreditLivingStatusRepository(
    private val dataSource: CreditLivingStatusDataSource
) : CreditLivingStatusRepository {

    override suspend fun getLivingStatus(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>
    ): GetCreditLivingStatusResponse {
        // The journey and step are forwarded as given, and this layer does no checking of its own.
        return dataSource.getLivingStatus(journeyTypeData, step)
    }

    override suspend fun confirmLivingStatus(
        selectedLivingStatus: CreditLivingStatus,
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>
    ): ConfirmCreditLivingStatusResponse {
        // The selection goes first, then the journey and step, matching the data source's order of
        // parameters.
        return dataSource.confirmLivingStatus(
            selectedLivingStatus,
            journeyTypeData,
            step
        )
    }
}
