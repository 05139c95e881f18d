/*
 * Implements the repository by handing each call unchanged to a single data source, so every
 * response, including the network and server failure cases, comes straight from that data source.
 */
package com.zalvetec.onboarding_data.credit_employment_status.repository

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.credit_employment_status.datasource.CreditEmploymentStatusDataSource
import com.zalvetec.onboarding_data.credit_employment_status.repository.model.ConfirmCreditEmploymentStatusResponse
import com.zalvetec.onboarding_data.credit_employment_status.repository.model.EmploymentStatusData
import com.zalvetec.onboarding_data.credit_employment_status.repository.model.GetCreditEmploymentStatusResponse

/**
 * The injected data source is the only dependency, so any mapping or error handling must live
 * there or be added here.
 */
class CreditEmploymentStatusRepositoryImpl(
    private val dataSource: CreditEmploymentStatusDataSource
) : CreditEmploymentStatusRepository {
    override suspend fun getCreditEmploymentStatus(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>
    ): GetCreditEmploymentStatusResponse = dataSource.getCreditEmploymentStatus(journeyTypeData, step)

    /**
     * Arguments are passed on in the order they arrive, and the status list is not filtered.
     */
    override suspend fun confirmCreditEmploymentStatusStep(
        journeyTypeData: JourneyTypeData,
        employmentStatus: List<EmploymentStatusData>,
        step: OnboardingStep<out Payload>
    ): ConfirmCreditEmploymentStatusResponse = dataSource.confirmCreditEmploymentStatusStep(journeyTypeData, employmentStatus, step)
}
