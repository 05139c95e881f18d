/*
 * Events the fragment turns into opening the help center, or finishing with Retry or Exit.
 */
package com.zalvetec.unblockPinCvc.error.ui

import com.zalvetec.presenter.ViewEvent

sealed class UnblockErrorEvent : ViewEvent() {
    object OpenCustomerSupport : UnblockErrorEvent()
    object TryAgain : UnblockErrorEvent()
    object Exit : UnblockErrorEvent()
}
