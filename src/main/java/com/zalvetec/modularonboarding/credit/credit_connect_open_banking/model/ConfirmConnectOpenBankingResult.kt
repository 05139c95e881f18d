/*
 * Outcome of confirming the open banking connection: the next onboarding state on success, or one
 * of two failure kinds with no details.
 */
package com.zalvetec.modularonboarding.credit.credit_connect_open_banking.model

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class ConfirmConnectOpenBankingResult {
    data class Success(val next: OnboardingState) : ConfirmConnectOpenBankingResult()
    object NoInternet : ConfirmConnectOpenBankingResult()
    object ServerError : ConfirmConnectOpenBankingResult()
}
