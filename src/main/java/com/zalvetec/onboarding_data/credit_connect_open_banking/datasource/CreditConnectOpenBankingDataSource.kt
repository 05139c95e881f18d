/*
 * Contract for confirming the open-banking connection step of credit onboarding. It has a remote
 * implementation and a fake one, and the outcome is always a ConfirmConnectOpenBankingResponse
 * variant.
 */
package com.zalvetec.onboarding_data.credit_connect_open_banking.datasource

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.credit_connect_open_banking.repository.model.ConfirmConnectOpenBankingResponse

interface CreditConnectOpenBankingDataSource {

    suspend fun confirmConnectOpenBanking(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): ConfirmConnectOpenBankingResponse
}
