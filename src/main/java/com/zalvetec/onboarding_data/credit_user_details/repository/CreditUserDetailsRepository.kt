/*
 * Contract the data layer exposes for credit user details: fetch the current details, then confirm
 * the entered name and personal ID number for the same journey and step.
 */
package com.zalvetec.onboarding_data.credit_user_details.repository

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.credit_user_details.repository.model.ConfirmCreditUserDetailsResponse
import com.zalvetec.onboarding_data.credit_user_details.repository.model.GetCreditUserDetailsResponse

interface CreditUserDetailsRepository {
    suspend fun getUserDetails(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): GetCreditUserDetailsResponse

    /**
     * The result is sealed: success carries the next onboarding state, otherwise a server error
     * message or the no-internet case.
     */
    suspend fun confirmUserDetails(
        firstName: String,
        lastName: String,
        personalIdNumber: String,
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): ConfirmCreditUserDetailsResponse
}
