/*
 * Declares the suspending data-source contract for the monthly income and expenditure step. One
 * call loads the step's data for a journey and step, and the other submits the entered figures and
 * returns a sealed confirm result.
 */
package com.zalvetec.onboarding_data.credit_monthly_income_expenditure.datasource

import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.credit_monthly_income_expenditure.repository.model.ConfirmCreditMonthlyIncomeExpenditureResponse
import com.zalvetec.onboarding_data.credit_monthly_income_expenditure.repository.model.GetCreditMonthlyIncomeExpenditureResponse

interface CreditMonthlyIncomeExpenditureDataSource {
    suspend fun getMonthlyIncomeExpenditure(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>
    ): GetCreditMonthlyIncomeExpenditureResponse

    /**
     * Income and expenses are required, but credit obligations are nullable, so a confirm can be
     * sent without them.
     */
    suspend fun confirmMonthlyIncomeExpenditure(
        journeyTypeData: JourneyTypeData,
        monthlyIncome: AmountData,
        monthlyExpenses: AmountData,
        monthlyCreditObligations: AmountData?,
        step: OnboardingStep<out Payload>
    ): ConfirmCreditMonthlyIncomeExpenditureResponse
}
