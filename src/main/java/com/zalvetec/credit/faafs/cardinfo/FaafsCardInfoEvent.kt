/*
 * One-shot navigation signals with no payload, one per target: back, terms and conditions,
 * repayment plan, repayment card and account connections.
 */
package com.zalvetec.credit.faafs.cardinfo

import com.zalvetec.presenter.ViewEvent

sealed class FaafsCardInfoEvent : ViewEvent() {
    object NavigateBack : FaafsCardInfoEvent()
    object NavigateToTermsAndConditions : FaafsCardInfoEvent()
    object NavigateToRepaymentPlan : FaafsCardInfoEvent()
    object NavigateToRepaymentCard : FaafsCardInfoEvent()
    object NavigateToAccountConnections : FaafsCardInfoEvent()
}
