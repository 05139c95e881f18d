/*
 * Outcomes of loading the cards a Flex repayment can be funded from: no cards, no connection, a
 * server error, or the cards with the current selection and credit customer id.
 */
package com.zalvetec.credit.ibl.repaymentcard.usecase

import com.zalvetec.credit.ibl.repaymentcard.model.RepaymentFundingCard

sealed class GetEligibleFlexRepaymentCardsResult {

    object EmptyFundingCardList : GetEligibleFlexRepaymentCardsResult()

    object NoInternet : GetEligibleFlexRepaymentCardsResult()

    object ServerError : GetEligibleFlexRepaymentCardsResult()

    data class Success(
        val cards: List<RepaymentFundingCard>,
        val selectedCardId: String?,
        val creditCustomerId: String
    ) : GetEligibleFlexRepaymentCardsResult()
}
