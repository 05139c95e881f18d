/*
 * Two singleton events the screen can emit: go back, or open customer support.
 */
package com.zalvetec.credit.ibl.swipeineligble.ui

import com.zalvetec.presenter.ViewEvent

sealed class FlexSwipeIneligibleEvent : ViewEvent() {
    object NavigateBack : FlexSwipeIneligibleEvent()

    object NavigateToCustomerSupport : FlexSwipeIneligibleEvent()
}
