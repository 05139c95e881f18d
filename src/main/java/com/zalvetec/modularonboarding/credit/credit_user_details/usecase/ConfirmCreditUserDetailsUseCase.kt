/*
 * Sends the user's entered first name, last name and personal ID number for a credit onboarding
 * step to the repository, along with the journey mapped to its API type. It then turns the
 * repository response into this feature's result type. NoInternet and ServerError become plain
 * results, and anything a ServerError carries is dropped. Success keeps only its next value.
 */
package com.zalvetec.modularonboarding.credit.credit_user_details.usecase

import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.modularonboarding.credit.credit_user_details.model.ConfirmCreditUserDetailsResult
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.credit_user_details.repository.CreditUserDetailsRepository
import com.zalvetec.onboarding_data.credit_user_details.repository.model.ConfirmCreditUserDetailsResponse

class ConfirmCreditUserDetailsUseCase(
    private val repository: CreditUserDetailsRepository,
) {

    suspend operator fun invoke(
        firstName: String,
        lastName: String,
        personalIdNumber: String,
        journey: Journey,
        step: OnboardingStep<out Payload>,
    ) = when (
        val response = repository.confirmUserDetails(
            firstName = firstName,
            lastName = lastName,
            personalIdNumber = personalIdNumber,
            journeyTypeData = JourneyMapper.toApiOnboardingJourneyType(journey),
            step = step,
        )
    ) {
        // The when is an expression with no else branch, so the response type is closed and a new
        // response subtype must be mapped here before the code compiles.
        ConfirmCreditUserDetailsResponse.NoInternet -> ConfirmCreditUserDetailsResult.NoInternet
        is ConfirmCreditUserDetailsResponse.ServerError -> ConfirmCreditUserDetailsResult.ServerError
        is ConfirmCreditUserDetailsResponse.Success ->
            ConfirmCreditUserDetailsResult.Success(response.next)
    }
}
