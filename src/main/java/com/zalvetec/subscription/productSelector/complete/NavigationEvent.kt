/*
 * Navigation events for the completion step; NavigateNext is the only one.
 */
package com.zalvetec.subscription.productSelector.complete

import com.zalvetec.presenter.ViewEvent

sealed class NavigationEvent : ViewEvent() {
    data object NavigateNext : NavigationEvent()
}
