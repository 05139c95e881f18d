/*
 * One-off view events the details screen emits: navigate back or open customer support.
 */
package com.zalvetec.credit.ibl.breathingspacedetails.ui

import com.zalvetec.presenter.ViewEvent

internal sealed class FlexBreathingSpaceDetailsEvent : ViewEvent() {
    object GoBack : FlexBreathingSpaceDetailsEvent()
    object NavigateToCustomerSupport : FlexBreathingSpaceDetailsEvent()
}
