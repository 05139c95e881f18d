/*
 * The only navigation event the intro emits, asking to advance past it.
 */
package com.zalvetec.subscription.productSelector.intro

import com.zalvetec.presenter.ViewEvent

sealed class NavigationEvent : ViewEvent() {
    data object NavigateNext : NavigationEvent()
}
