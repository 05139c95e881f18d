/*
 * Models the outcome of confirming accounts. Success carries the resulting onboarding state.
 * ServerError and NoInternet are stateless singletons, so callers can match them by identity.
 */
package com.zalvetec.onboarding_data.credit_linked_bank_accounts_aisp.repository.model

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class ConfirmCreditLinkedBankAccountsAispResponse {
    data class Success(val onboardingState: OnboardingState) : ConfirmCreditLinkedBankAccountsAispResponse()
    object ServerError : ConfirmCreditLinkedBankAccountsAispResponse()
    object NoInternet : ConfirmCreditLinkedBankAccountsAispResponse()
}
