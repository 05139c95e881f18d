// Stand-in for Stripe card scan (com.stripe:stripecardscan), which the registry does not serve. There is no
// camera to scan with: presenting the sheet ends at once with Failed.
package com.stripe.android.stripecardscan.scanui

sealed interface CancellationReason {
    data object Closed : CancellationReason

    data object Back : CancellationReason

    data object UserCannotScan : CancellationReason

    data object CameraPermissionDenied : CancellationReason
}
