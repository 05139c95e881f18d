/*
 * Defines the two suspending operations onboarding uses to load and then confirm credit-linked
 * bank accounts, each keyed by the journey type and the current onboarding step. Callers get back
 * a response object whose variants carry the outcome.
 */
package com.zalvetec.onboarding_data.credit_linked_bank_accounts_aisp.datasource

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.credit_linked_bank_accounts_aisp.repository.model.ConfirmCreditLinkedBankAccountsAispResponse
import com.zalvetec.onboarding_data.credit_linked_bank_accounts_aisp.repository.model.GetCreditLinkedBankAccountsAispResponse

interface CreditLinkedBankAccountsAispDataSource {
    /**
     * In the remote implementation the step picks the endpoint path.
     */
    suspend fun getCreditLinkedBankAccounts(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): GetCreditLinkedBankAccountsAispResponse

    suspend fun confirmCreditLinkedBankAccounts(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): ConfirmCreditLinkedBankAccountsAispResponse
}
