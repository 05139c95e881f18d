/*
 * One-off events, built on ViewEvent, for closing the swipe-transaction screen or moving to
 * another screen; only the ineligible-transaction and take-out-a-loan events carry data, namely
 * the purpose or the merchant transaction ID.
 */
package com.zalvetec.credit.ibl.swipetranscation.ui

import com.zalvetec.credit.ibl.swipeineligble.model.FlexSwipeIneligiblePurpose
import com.zalvetec.presenter.ViewEvent

internal sealed class FlexSwipeTransactionEvent : ViewEvent() {
    object Close : FlexSwipeTransactionEvent()
    data class NavigateToIneligibleTransaction(val purpose: FlexSwipeIneligiblePurpose) : FlexSwipeTransactionEvent()
    data class NavigateToTakeOutALoan(val merchantTransactionId: String) : FlexSwipeTransactionEvent()
    object NavigateToOnboarding : FlexSwipeTransactionEvent()
    object NavigateToBreathingSpaceDetails : FlexSwipeTransactionEvent()
    object NavigateToUnderReview : FlexSwipeTransactionEvent()
    object NavigateToDeclined : FlexSwipeTransactionEvent()
}
