/*
 * Loads the stored monthly income, expenses and credit obligations for a step, along with the
 * credit product name and supported currency. It then converts the repository's reply into this
 * module's result type. The journey is mapped to its API type first. The when then maps each
 * response case directly: NoInternet and ServerError become the matching results, and a success
 * has its fields copied over.
 */
package com.zalvetec.modularonboarding.credit.credit_monthly_income_expenditure.usecase

import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.modularonboarding.credit.credit_monthly_income_expenditure.model.GetCreditMonthlyIncomeExpenditureResult
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.credit_monthly_income_expenditure.repository.CreditMonthlyIncomeExpenditureRepository
import com.zalvetec.onboarding_data.credit_monthly_income_expenditure.repository.model.GetCreditMonthlyIncomeExpenditureResponse

internal class GetCreditMonthlyIncomeExpenditureUseCase(
    private val repository: CreditMonthlyIncomeExpenditureRepository
) {
    suspend operator fun invoke(
        journey: Journey,
        step: OnboardingStep<out Payload>
    ): GetCreditMonthlyIncomeExpenditureResult {
        // The repository expects the API journey type rather than the navigation one, so it is
        // converted before the call.
        val apiJourney = JourneyMapper.toApiOnboardingJourneyType(journey)

        // With no else branch, this when must cover every response case, so any new case needs a
        // branch here.
        return when (val response = repository.getMonthlyIncomeExpenditure(
            journeyTypeData = apiJourney,
            step = step
        )) {
            GetCreditMonthlyIncomeExpenditureResponse.NoInternet -> {
                GetCreditMonthlyIncomeExpenditureResult.NoInternet
            }

            GetCreditMonthlyIncomeExpenditureResponse.ServerError -> {
                GetCreditMonthlyIncomeExpenditureResult.ServerError
            }

            is GetCreditMonthlyIncomeExpenditureResponse.Success -> {
                // All five fields pass through unchanged, with no validation or defaulting.
                GetCreditMonthlyIncomeExpenditureResult.Success(
                    monthlyIncome = response.monthlyIncome,
                    monthlyExpenses = response.monthlyExpenses,
                    monthlyCreditObligations = response.monthlyCreditObligations,
                    creditProductName = response.creditProductName,
                    supportedCurrency = response.supportedCurrency
                )
            }
        }
    }
}
