/*
 * Inputs that the navigation view model accepts: a callback URL, and a boolean flag read from the
 * launch extras.
 */
package com.zalvetec.curvepay.presentation.navigation

sealed class CurvePayNavigationIntent {
    data class PaymentPagePayload(val callbackUrl: String) : CurvePayNavigationIntent()

    data class OnlySupportCurve(val value: Boolean) : CurvePayNavigationIntent()
}
