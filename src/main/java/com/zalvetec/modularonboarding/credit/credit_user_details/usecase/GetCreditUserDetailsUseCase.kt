/*
 * Loads the user details already held for a credit onboarding step by asking the repository with
 * the journey mapped to its API type. It then turns the response into this feature's result.
 * NoInternet and ServerError become plain results, and any data a ServerError carries is dropped.
 * Success copies the names, personal ID number and credit product name across field by field.
 */
package com.zalvetec.modularonboarding.credit.credit_user_details.usecase

import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.modularonboarding.credit.credit_user_details.model.GetCreditUserDetailsResult
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.credit_user_details.repository.CreditUserDetailsRepository
import com.zalvetec.onboarding_data.credit_user_details.repository.model.GetCreditUserDetailsResponse

class GetCreditUserDetailsUseCase(
    private val repository: CreditUserDetailsRepository,
) {

    suspend operator fun invoke(journey: Journey, step: OnboardingStep<out Payload>) =
        when (
            val response = repository.getUserDetails(
                journeyTypeData = JourneyMapper.toApiOnboardingJourneyType(journey),
                step = step,
            )
        ) {
            GetCreditUserDetailsResponse.NoInternet -> GetCreditUserDetailsResult.NoInternet
            is GetCreditUserDetailsResponse.ServerError -> GetCreditUserDetailsResult.ServerError
            is GetCreditUserDetailsResponse.Success -> GetCreditUserDetailsResult.Success(
                firstName = response.firstName,
                lastName = response.lastName,
                personalIdNumber = response.personalIdNumber,
                creditProductName = response.creditProductName,
            )
        }
}
