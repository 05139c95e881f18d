/*
 * One-off events the header emits for the screen to act on, such as navigation.
 */
package com.zalvetec.wallet.payment.header.ui

import com.zalvetec.presenter.ViewEvent

sealed class HeaderEvent : ViewEvent() {

    data class NavigateToRefi(val fundingSourceId: String, val fundingSourceName: String) : HeaderEvent()

    data object NavigateToCurveCashBalanceBreakdown : HeaderEvent()
}
