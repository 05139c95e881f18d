/*
 * One-off signals the view model sends the fragment: start the passcode step, or report how the
 * unblock ended.
 */
package com.zalvetec.unblockPinCvc.unblock.ui

import com.zalvetec.presenter.ViewEvent

sealed class UnblockPinCvcEvent : ViewEvent() {
   object StartUnblockFlow : UnblockPinCvcEvent()

   object GenericError : UnblockPinCvcEvent()
   object NoInternet : UnblockPinCvcEvent()
   object Success : UnblockPinCvcEvent()
}
