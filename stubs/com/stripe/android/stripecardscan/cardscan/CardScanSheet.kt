// Stand-in for Stripe card scan (com.stripe:stripecardscan), which the registry does not serve. There is no
// camera to scan with: presenting the sheet ends at once with Failed.
package com.stripe.android.stripecardscan.cardscan

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import com.stripe.android.stripecardscan.payment.card.ScannedCard
import com.stripe.android.stripecardscan.scanui.CancellationReason

sealed interface CardScanSheetResult {
    data class Completed(val scannedCard: ScannedCard) : CardScanSheetResult

    data class Canceled(val reason: CancellationReason) : CardScanSheetResult

    data class Failed(val error: Throwable) : CardScanSheetResult
}

class CardScanSheet private constructor(private val callback: (CardScanSheetResult) -> Unit) {

    fun present() {
        callback(CardScanSheetResult.Failed(IllegalStateException("No camera is available to scan a card")))
    }

    companion object {
        @JvmStatic
        fun create(from: ComponentActivity, stripePublishableKey: String, cardScanSheetResultCallback: (CardScanSheetResult) -> Unit) =
            CardScanSheet(cardScanSheetResultCallback)

        @JvmStatic
        fun create(from: Fragment, stripePublishableKey: String, cardScanSheetResultCallback: (CardScanSheetResult) -> Unit) =
            CardScanSheet(cardScanSheetResultCallback)
    }
}
