/*
 * Outcomes of reading the credit introduction state: success reports whether the user may proceed
 * and the credit product name, otherwise a server or connectivity failure.
 */
package com.zalvetec.modularonboarding.credit.credit_introduction.usecase

import com.zalvetec.onboarding_data.common.repository.model.CreditProductName

sealed class GetCreditIntroductionStateResult {
    data class Success(
        val allowUserToProceed: Boolean,
        val productName: CreditProductName
    ) : GetCreditIntroductionStateResult()

    object ServerError : GetCreditIntroductionStateResult()

    object NoInternet : GetCreditIntroductionStateResult()
}
