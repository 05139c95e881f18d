/*
 * The outcome of loading debit-to-credit confirmation data: one of two failure kinds, or Success
 * carrying the CreditBinOnboardingData.
 */
package com.zalvetec.credit.debittocredit.confirmation.usecase

import com.zalvetec.credit.debittocredit.intro.model.CreditBinOnboardingData

sealed class GetDebitToCreditConfirmationResult {
    object ServerError : GetDebitToCreditConfirmationResult()

    object NoInternet : GetDebitToCreditConfirmationResult()

    data class Success(
        val creditBinOnboardingData: CreditBinOnboardingData
    ) : GetDebitToCreditConfirmationResult()
}
