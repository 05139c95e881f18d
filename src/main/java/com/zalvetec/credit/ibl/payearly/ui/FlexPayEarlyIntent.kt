/*
 * Declares the closed set of screen intents, with payload-free events as singletons and
 * payload-carrying ones as data classes, so a `when` over them can be exhaustive.
 */
package com.zalvetec.credit.ibl.payearly.ui

import com.zalvetec.domain.entity.common.AmountData

sealed class FlexPayEarlyIntent {
    /**
     * Every field is nullable, so a handler must cope with missing loan details.
     */
    data class Load(
        val loanId: String?,
        val loanName: String?,
        val loanCategoryIcon: Int?,
        val loanRemainingAmount: AmountData?,
    ) : FlexPayEarlyIntent()
    object OnBack: FlexPayEarlyIntent()
    /**
     * Holds the raw text unparsed.
     */
    data class OnInputChanged(val input: String) : FlexPayEarlyIntent()
    data class SelectFundingCard(val fundingCardId: String) : FlexPayEarlyIntent()
    data class SelectedFundingCard(val fundingCardId: String) : FlexPayEarlyIntent()
    object OnCtaClicked : FlexPayEarlyIntent()
    object OnConfirmEarlyRepayment : FlexPayEarlyIntent()
    object OnCancelEarlyRepayment : FlexPayEarlyIntent()
}
