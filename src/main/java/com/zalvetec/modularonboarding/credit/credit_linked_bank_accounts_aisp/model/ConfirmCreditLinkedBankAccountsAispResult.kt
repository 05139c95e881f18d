/*
 * Outcomes of confirming linked bank accounts: success carries the resulting onboarding state,
 * while server failure and lost connectivity are separate singleton cases.
 */
package com.zalvetec.modularonboarding.credit.credit_linked_bank_accounts_aisp.model

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class ConfirmCreditLinkedBankAccountsAispResult {
    data class Success(val onboardingState: OnboardingState) :
        ConfirmCreditLinkedBankAccountsAispResult()

    object ServerError : ConfirmCreditLinkedBankAccountsAispResult()
    object NoInternet: ConfirmCreditLinkedBankAccountsAispResult()
}
