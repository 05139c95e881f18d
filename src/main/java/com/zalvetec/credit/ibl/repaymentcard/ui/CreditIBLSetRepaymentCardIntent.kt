/*
 * Events the repayment-card screen sends for handling: loading and tracking cards for a source,
 * picking a card, confirming it, and going back. Each isFaafs parameter defaults to false.
 */
package com.zalvetec.credit.ibl.repaymentcard.ui

import com.zalvetec.credit.ibl.repaymentcard.model.RepaymentFundingCard
import com.zalvetec.credit.ibl.repaymentcard.model.SetRepaymentCardSource

sealed class CreditIBLSetRepaymentCardIntent  {
    data class LoadFundingCards(val source: SetRepaymentCardSource): CreditIBLSetRepaymentCardIntent()
    data class TrackScreenView(val source: SetRepaymentCardSource, val isFaafs: Boolean = false): CreditIBLSetRepaymentCardIntent()
    /**
     * Despite its name, repaymentCardId carries the whole RepaymentFundingCard object, not an id.
     */
    data class SelectIBLRepaymentCard(val repaymentCardId: RepaymentFundingCard, val isFaafs: Boolean = false): CreditIBLSetRepaymentCardIntent()
    data class SetIBLRepaymentCard(val isFaafs: Boolean = false): CreditIBLSetRepaymentCardIntent()
    object GoBack: CreditIBLSetRepaymentCardIntent()
}
