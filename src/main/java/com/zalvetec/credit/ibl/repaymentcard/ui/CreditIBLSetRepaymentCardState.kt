/*
 * Immutable view state of the screen: its funding cards, the source that opened it, the credit
 * customer id and the call-to-action state.
 */
package com.zalvetec.credit.ibl.repaymentcard.ui

import com.zalvetec.credit.ibl.repaymentcard.model.RepaymentFundingCard
import com.zalvetec.credit.ibl.repaymentcard.model.SetRepaymentCardSource
import com.zalvetec.presenter.ViewState

data class CreditIBLSetRepaymentCardState(
    val cards : List<RepaymentFundingCard>,
    val source: SetRepaymentCardSource,
    val creditCustomerId: String,
    val ctaState: CtaState
) : ViewState() {
    data class CtaState(val isLoading: Boolean, val isEnabled: Boolean)

    /**
     * True only for CURVE_FLEX_TAKE_OUT_A_LOAN, so every other source hides the caption.
     */
    fun shouldShowCTACaption(): Boolean = source == SetRepaymentCardSource.CURVE_FLEX_TAKE_OUT_A_LOAN
}
