/*
 * Declares the suspending contract for the credit living-status step of an onboarding journey.
 * Callers first load the current choice and options for a journey and step, then send the chosen
 * status back.
 */
package com.zalvetec.onboarding_data.credit_living_status.repository

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.credit_living_status.repository.model.ConfirmCreditLivingStatusResponse
import com.zalvetec.onboarding_data.credit_living_status.repository.model.CreditLivingStatus
import com.zalvetec.onboarding_data.credit_living_status.repository.model.GetCreditLivingStatusResponse

interface CreditLivingStatusRepository {
    /**
     * Returns a sealed result, so callers must handle the success, no-connection and server-error
     * cases.
     */
    suspend fun getLivingStatus(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>
    ): GetCreditLivingStatusResponse

    /**
     * Sends the chosen status for the same journey and step. On success, the result carries the
     * next onboarding state.
     */
    suspend fun confirmLivingStatus(
        selectedLivingStatus: CreditLivingStatus,
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>
    ): ConfirmCreditLivingStatusResponse
}
