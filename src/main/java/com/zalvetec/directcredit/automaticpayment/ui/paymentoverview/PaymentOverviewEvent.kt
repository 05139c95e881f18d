/*
 * Defines the events the payment-overview screen can emit: navigate to a direction, show a popup
 * built from string resource ids with optional button callbacks, exit, or close.
 */
package com.zalvetec.directcredit.automaticpayment.ui.paymentoverview

import androidx.annotation.StringRes
import androidx.navigation.NavDirections
import io.uniflow.core.flow.data.UIEvent

sealed class PaymentOverviewEvent : UIEvent() {
    data class Navigate(val direction: NavDirections): PaymentOverviewEvent()

    data class ShowPopup(
        @StringRes val title: Int,
        @StringRes val body: Int,
        @StringRes val positiveButton: Int,
        @StringRes val negativeButton: Int,
        val onPositiveButtonClick: () -> Unit = {},
        val onNegativeButtonClick: () -> Unit = {}
    ) : PaymentOverviewEvent() {

        // Only title and body take part in equality
        override fun equals(other: Any?): Boolean {
            // Button labels and callbacks are ignored, so two popups with the same title and body
            // are equal even if their lambdas differ.
            return other is ShowPopup && title == other.title && body == other.body
        }

        override fun hashCode(): Int {
            // The hash mixes only title and body, to match equals. For example, title 2 and body 3
            // give 2 * 31 + 3 = 65.
            return title * 31 + body
        }
    }

    object Exit : PaymentOverviewEvent()

    object Close : PaymentOverviewEvent()
}
