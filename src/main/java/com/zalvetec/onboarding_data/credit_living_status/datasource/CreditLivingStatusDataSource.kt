/*
 * Defines the suspending contract for reading and confirming a credit living status during
 * onboarding, with both calls scoped by a journey type and an onboarding step.
 */
package com.zalvetec.onboarding_data.credit_living_status.datasource

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.credit_living_status.repository.model.ConfirmCreditLivingStatusResponse
import com.zalvetec.onboarding_data.credit_living_status.repository.model.CreditLivingStatus
import com.zalvetec.onboarding_data.credit_living_status.repository.model.GetCreditLivingStatusResponse

interface CreditLivingStatusDataSource {
    /**
     * Submits the chosen status for the given journey and step and returns the outcome as a
     * ConfirmCreditLivingStatusResponse.
     */
    suspend fun confirmLivingStatus(
        selectedLivingStatus: CreditLivingStatus,
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): ConfirmCreditLivingStatusResponse

    /**
     * Fetches the current selection together with the selectable statuses.
     */
    suspend fun getLivingStatus(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): GetCreditLivingStatusResponse
}
