/*
 * Declares the contract for reading and confirming a customer's credit financial status within an
 * onboarding journey. Both calls are suspend functions keyed by the journey data and the current
 * step, and each returns a sealed response type whose variants callers branch on.
 */
package com.zalvetec.onboarding_data.credit_financial_status.repository

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.credit_financial_status.repository.model.ConfirmCreditFinancialStatus
import com.zalvetec.onboarding_data.credit_financial_status.repository.model.ConfirmCreditFinancialStatusResponse
import com.zalvetec.onboarding_data.credit_financial_status.repository.model.GetCreditFinancialStatusResponse

interface CreditFinancialStatusRepository {

    /**
     * Sends the yes/no answer for the given journey and step; the result is Success, NoInternet or
     * ServerError.
     */
    suspend fun confirmFinancialStatus(confirmCreditFinancialStatus: ConfirmCreditFinancialStatus, journeyTypeData: JourneyTypeData, step: OnboardingStep<out Payload>): ConfirmCreditFinancialStatusResponse

    suspend fun getFinancialStatus(journeyTypeData: JourneyTypeData, step: OnboardingStep<out Payload>): GetCreditFinancialStatusResponse
}
