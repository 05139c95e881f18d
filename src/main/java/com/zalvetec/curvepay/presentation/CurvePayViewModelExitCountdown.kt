/*
 * Sends ExitPaymentFlow when shouldExit() is true, otherwise does nothing.
 */
package com.zalvetec.curvepay.presentation

internal suspend fun CurvePayViewModel.exitCountdownStep() {
    if (shouldExit()) {
        sendEvent(CurvePayViewEvent.ExitPaymentFlow)
    }
}
