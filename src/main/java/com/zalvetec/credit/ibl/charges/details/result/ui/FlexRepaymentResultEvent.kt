/*
 * These are one-shot navigation signals that the view model emits, either to leave the screen or
 * to open support.
 */
package com.zalvetec.credit.ibl.charges.details.result.ui

import com.zalvetec.presenter.ViewEvent

sealed class FlexRepaymentResultEvent : ViewEvent() {
    object GoBack : FlexRepaymentResultEvent()
    object NavigateToSupport : FlexRepaymentResultEvent()
}
