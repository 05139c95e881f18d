/*
 * Defines the single operation for confirming the open-banking step. It takes the journey type and
 * the current onboarding step and returns a sealed result that callers branch on.
 */
package com.zalvetec.onboarding_data.credit_connect_open_banking.repository

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.credit_connect_open_banking.repository.model.ConfirmConnectOpenBankingResponse

interface CreditConnectOpenBankingRepository {
    suspend fun confirmConnectOpenBanking(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): ConfirmConnectOpenBankingResponse
}
