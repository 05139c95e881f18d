/*
 * Defines the repository contract for loading and confirming a user's monthly income, expenses and
 * credit obligations. Both operations need the journey type and the current onboarding step.
 */
package com.zalvetec.onboarding_data.credit_monthly_income_expenditure.repository

import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.credit_monthly_income_expenditure.repository.model.ConfirmCreditMonthlyIncomeExpenditureResponse
import com.zalvetec.onboarding_data.credit_monthly_income_expenditure.repository.model.GetCreditMonthlyIncomeExpenditureResponse

interface CreditMonthlyIncomeExpenditureRepository {

    suspend fun getMonthlyIncomeExpenditure(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): GetCreditMonthlyIncomeExpenditureResponse

    /**
     * Income and expenses are required, while credit obligations are nullable and may be left out.
     */
    suspend fun confirmMonthlyIncomeExpenditure(
        journeyTypeData: JourneyTypeData,
        monthlyIncome: AmountData,
        monthlyExpenses: AmountData,
        monthlyCreditObligations: AmountData?,
        step: OnboardingStep<out Payload>,
    ): ConfirmCreditMonthlyIncomeExpenditureResponse
}
