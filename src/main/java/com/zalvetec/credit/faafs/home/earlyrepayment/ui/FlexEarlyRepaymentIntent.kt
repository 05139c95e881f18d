/*
 * Lists the events the early repayment screen can raise: loading an account and balance, each
 * change to the typed amount, CTA and back presses, confirmation, payment success, and funding
 * card choice.
 */
package com.zalvetec.credit.faafs.home.earlyrepayment.ui

import com.zalvetec.domain.entity.common.AmountData

sealed class FlexEarlyRepaymentIntent {
    /**
     * Load carries the same two values as FlexEarlyRepaymentFragmentArgs.
     */
    data class Load(val creditAccountId: String, val balance: AmountData) : FlexEarlyRepaymentIntent()
    data class OnInputChanged(val input: String) : FlexEarlyRepaymentIntent()
    data object OnCtaClicked : FlexEarlyRepaymentIntent()
    data object OnBack : FlexEarlyRepaymentIntent()
    data object OnConfirmEarlyRepayment : FlexEarlyRepaymentIntent()
    data object OnPaySuccess : FlexEarlyRepaymentIntent()

    data class SelectFundingCard(val fundingCardId: String) : FlexEarlyRepaymentIntent()
    data class SelectedFundingCard(val fundingCardId: String) : FlexEarlyRepaymentIntent()
}
