/*
 * Outcome of loading card-activation benefits: Success carries the mapped list, which may be
 * empty, while ServerError and NoInternet carry no detail.
 */
package com.zalvetec.credit.debittocredit.cardactivation.usecase

import com.zalvetec.credit.debittocredit.intro.model.DebitToCreditBenefit

sealed class GetDebitToCreditCardActivationResult {
    data class Success(val debitToCreditBenefits: List<DebitToCreditBenefit>) : GetDebitToCreditCardActivationResult()

    object ServerError : GetDebitToCreditCardActivationResult()

    object NoInternet : GetDebitToCreditCardActivationResult()
}
