/*
 * Outcomes of loading the debit-to-credit intro: mapped screen data on success, or one of three
 * singletons for ineligible, failed or offline loads.
 */
package com.zalvetec.credit.debittocredit.intro.usecase

import com.zalvetec.credit.debittocredit.intro.model.CreditBinOnboardingData

sealed class GetDebitToCreditIntroResult {
    data class Success(
        val creditBinOnboardingData: CreditBinOnboardingData,
    ) : GetDebitToCreditIntroResult()

    object InvalidState : GetDebitToCreditIntroResult()

    object ServerError : GetDebitToCreditIntroResult()

    object NoInternet : GetDebitToCreditIntroResult()
}
