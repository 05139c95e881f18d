/*
 * Contract for reading and confirming the credit introduction step of an onboarding journey. Both
 * methods suspend. Each reports its outcome as a variant of a sealed result type: no internet,
 * server error or success.
 */
package com.zalvetec.onboarding_data.credit_introduction.repository

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.credit_introduction.repository.model.ConfirmCreditIntroductionStatusResponse
import com.zalvetec.onboarding_data.credit_introduction.repository.model.GetCreditIntroductionStateResponse

interface CreditIntroductionStatusRepository {

    suspend fun getCreditIntroductionState(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): GetCreditIntroductionStateResponse

    /**
     * isConfirmed is passed on together with the journey and step. On Success the result carries
     * the OnboardingState that comes back.
     */
    suspend fun confirmCreditIntroductionStep(
        isConfirmed: Boolean,
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): ConfirmCreditIntroductionStatusResponse
}
