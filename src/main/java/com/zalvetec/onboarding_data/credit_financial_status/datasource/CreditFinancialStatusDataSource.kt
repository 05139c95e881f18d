/*
 * Declares the contract for the financial-status step of a credit onboarding journey. One call
 * submits the applicant's answer and the other reads back the stored status, and both are keyed by
 * journey type and onboarding step.
 */
package com.zalvetec.onboarding_data.credit_financial_status.datasource

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.credit_financial_status.repository.model.ConfirmCreditFinancialStatus
import com.zalvetec.onboarding_data.credit_financial_status.repository.model.ConfirmCreditFinancialStatusResponse
import com.zalvetec.onboarding_data.credit_financial_status.repository.model.GetCreditFinancialStatusResponse

interface CreditFinancialStatusDataSource {

    /**
     * Submits the user's confirmation for the given step and journey type, and returns a response
     * model that describes the outcome.
     */
    suspend fun confirmFinancialStatus(
        confirmCreditFinancialStatus: ConfirmCreditFinancialStatus,
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>
    ): ConfirmCreditFinancialStatusResponse

    /**
     * Reads the stored status for the same step and journey type.
     */
    suspend fun getFinancialStatus(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>
    ): GetCreditFinancialStatusResponse
}
