/*
 * Declares the operations for reading and confirming a credit applicant's first name, last name
 * and personal ID number. Both operations are scoped by the journey type and the current
 * onboarding step, and each returns its own response type.
 */
package com.zalvetec.onboarding_data.credit_user_details.datasource

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.credit_user_details.repository.model.ConfirmCreditUserDetailsResponse
import com.zalvetec.onboarding_data.credit_user_details.repository.model.GetCreditUserDetailsResponse

interface CreditUserDetailsDataSource {

    suspend fun confirmUserDetails(
        firstName: String,
        lastName: String,
        personalIdNumber: String,
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): ConfirmCreditUserDetailsResponse

    /**
     * Reads the details already on record for the given journey and step.
     */
    suspend fun getUserDetails(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): GetCreditUserDetailsResponse
}
