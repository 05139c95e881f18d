/*
 * Declares how the credit introduction step of an onboarding journey is read and confirmed. Both
 * suspend calls take the journey type and the current step, and return response types from the
 * repository model package.
 */
package com.zalvetec.onboarding_data.credit_introduction.datasource

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.credit_introduction.repository.model.ConfirmCreditIntroductionStatusResponse
import com.zalvetec.onboarding_data.credit_introduction.repository.model.GetCreditIntroductionStateResponse

interface CreditIntroductionStatusDataSource {
    suspend fun getCreditIntroductionState(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): GetCreditIntroductionStateResponse

    /**
     * isConfirmed carries the user's answer for the step, and the result reports how the server
     * handled it.
     */
    suspend fun confirmStep(
        isConfirmed: Boolean,
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): ConfirmCreditIntroductionStatusResponse
}
