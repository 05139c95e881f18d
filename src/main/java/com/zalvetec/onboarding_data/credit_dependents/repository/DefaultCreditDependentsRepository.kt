/*
 * Implements the repository by forwarding each call unchanged to one data source, with no caching,
 * mapping or error handling, so results surface exactly as that source produces them.
 */
package com.zalvetec.onboarding_data.credit_dependents.repository

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.credit_dependents.datasource.CreditDependentsDataSource
import com.zalvetec.onboarding_data.credit_dependents.repository.model.ConfirmCreditDependentsResponse
import com.zalvetec.onboarding_data.credit_dependents.repository.model.GetCreditDependentsResponse

/**
 * remoteDataSource is the only dependency, and the Koin module supplies the remote implementation,
 * so any CreditDependentsDataSource can be swapped in for tests.
 */
class DefaultCreditDependentsRepository(
    private val remoteDataSource: CreditDependentsDataSource
) : CreditDependentsRepository {

    override suspend fun getDependents(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>
    ): GetCreditDependentsResponse = remoteDataSource.getDependents(
        journeyTypeData,
        step
    )

    /**
     * Arguments are passed by position, and both counts are Int, so swapping them here would still
     * compile.
     */
    override suspend fun confirmCreditDependents(
        numberOfDependents: Int,
        numberOfDependentsLivingWithYou: Int,
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>
    ): ConfirmCreditDependentsResponse = remoteDataSource.confirmCreditDependents(
        numberOfDependents,
        numberOfDependentsLivingWithYou,
        journeyTypeData,
        step
    )

}
