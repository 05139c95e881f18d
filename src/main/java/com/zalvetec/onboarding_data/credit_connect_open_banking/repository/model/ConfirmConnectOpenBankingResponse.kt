/*
 * Models the three outcomes of confirming open banking: no connectivity, a server failure, or
 * success carrying the updated onboarding state.
 */
package com.zalvetec.onboarding_data.credit_connect_open_banking.repository.model

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class ConfirmConnectOpenBankingResponse {
    object NoInternet : ConfirmConnectOpenBankingResponse()
    data class Success(val details: OnboardingState) : ConfirmConnectOpenBankingResponse()
    object ServerError : ConfirmConnectOpenBankingResponse()
}
