/*
 * Actions the fragment passes to onAction from button and toolbar taps.
 */
package com.zalvetec.unblockPinCvc.error.ui

sealed class UnblockErrorIntent {
    object OpenCustomerSupport : UnblockErrorIntent()
    object TryAgain : UnblockErrorIntent()
    object Exit : UnblockErrorIntent()
}
