/*
 * Loads the annual income step by mapping the navigation journey to its API journey type, querying
 * the repository, and translating each repository response one-to-one into a
 * GetAnnualIncomeResult.
 */
package com.zalvetec.onboarding_v2.us_credit_annual_income.usecase

import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.us_credit_annual_income.repository.AnnualIncomeRepository
import com.zalvetec.onboarding_data.us_credit_annual_income.repository.model.GetAnnualIncomeResponse

class GetAnnualIncomeUseCase(private val repository: AnnualIncomeRepository) {
    suspend operator fun invoke(
        step: OnboardingStep.UsCreditAnnualIncome,
        journey: Journey,
    ): GetAnnualIncomeResult {
        // The repository takes the API journey type rather than the navigation Journey, so it is
        // mapped first.
        val journeyType: JourneyTypeData = JourneyMapper.toApiOnboardingJourneyType(journey)

        // Used as an expression with no else branch, this when must cover every response subtype.
        return when (val response = repository.getAnnualIncome(step, journeyType)) {
            is GetAnnualIncomeResponse.Success -> GetAnnualIncomeResult.Success(response.annualIncomePayload)
            is GetAnnualIncomeResponse.ServerError -> GetAnnualIncomeResult.ServerError(response.fallbackMessage)
            is GetAnnualIncomeResponse.NoInternet -> GetAnnualIncomeResult.NoInternet
        }
    }
}
