/*
 * Defines how an onboarding step loads and confirms credit-linked bank accounts. Both calls take
 * the journey type and the current step. Each returns a sealed response that separates success,
 * server error and no-internet outcomes.
 */
package com.zalvetec.onboarding_data.credit_linked_bank_accounts_aisp.repository

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.credit_linked_bank_accounts_aisp.repository.model.ConfirmCreditLinkedBankAccountsAispResponse
import com.zalvetec.onboarding_data.credit_linked_bank_accounts_aisp.repository.model.GetCreditLinkedBankAccountsAispResponse

interface CreditLinkedBankAccountsAispRepository {
    /**
     * Suspends, so callers must invoke it from a coroutine.
     */
    suspend fun getCreditLinkedBankAccounts(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>
    ): GetCreditLinkedBankAccountsAispResponse

    /**
     * The Success result carries the onboarding state that follows confirmation.
     */
    suspend fun confirmCreditLinkedBankAccounts(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>
    ): ConfirmCreditLinkedBankAccountsAispResponse
}
