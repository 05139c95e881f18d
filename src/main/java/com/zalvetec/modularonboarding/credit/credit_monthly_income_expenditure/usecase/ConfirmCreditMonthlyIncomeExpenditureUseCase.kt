/*
 * Sends the user's monthly income, expenses and optional credit obligations for one onboarding
 * step to the repository and turns its reply into this module's result type. The navigation
 * journey is first mapped to the API journey type. The when over the response then maps each case
 * to its result one-to-one: NoInternet, ServerError and Success. From a success, only the next
 * value is kept.
 */
package com.zalvetec.modularonboarding.credit.credit_monthly_income_expenditure.usecase

import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.modularonboarding.credit.credit_monthly_income_expenditure.model.ConfirmCreditMonthlyIncomeExpenditureResult
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.credit_monthly_income_expenditure.repository.CreditMonthlyIncomeExpenditureRepository
import com.zalvetec.onboarding_data.credit_monthly_income_expenditure.repository.model.ConfirmCreditMonthlyIncomeExpenditureResponse

internal class ConfirmCreditMonthlyIncomeExpenditureUseCase(
    private val repository: CreditMonthlyIncomeExpenditureRepository
) {
    suspend operator fun invoke(
        journey: Journey,
        monthlyIncome: AmountData,
        monthlyExpenses: AmountData,
        monthlyCreditObligations: AmountData?,
        step: OnboardingStep<out Payload>
    ): ConfirmCreditMonthlyIncomeExpenditureResult {
        // The repository takes the API form of the journey, so the mapping has to happen before
        // the call.
        val apiJourney = JourneyMapper.toApiOnboardingJourneyType(journey)

        // This when is returned as a value and has no else branch, so it must cover every response
        // case. A new response case will not compile until it gets a branch here.
        return when (val response = repository.confirmMonthlyIncomeExpenditure(
            journeyTypeData = apiJourney,
            monthlyIncome = monthlyIncome,
            monthlyExpenses = monthlyExpenses,
            monthlyCreditObligations = monthlyCreditObligations,
            step = step
        )) {
            ConfirmCreditMonthlyIncomeExpenditureResponse.NoInternet -> {
                ConfirmCreditMonthlyIncomeExpenditureResult.NoInternet
            }

            ConfirmCreditMonthlyIncomeExpenditureResponse.ServerError -> {
                ConfirmCreditMonthlyIncomeExpenditureResult.ServerError
            }

            is ConfirmCreditMonthlyIncomeExpenditureResponse.Success -> {
                // Only next is copied into the result, for the caller to move on with.
                ConfirmCreditMonthlyIncomeExpenditureResult.Success(
                    next = response.next
                )
            }
        }
    }
}
