/*
 * Defines the one-shot events the payment date screen emits: go to the payment method step, close
 * with a flag telling whether anything was edited, or show a popup built from string resource ids
 * and button callbacks.
 */
package com.zalvetec.directcredit.automaticpayment.ui.paymentdate

import androidx.annotation.StringRes
import io.uniflow.core.flow.data.UIEvent

sealed class PaymentDateEvent : UIEvent() {
    object NavigateToPaymentMethod : PaymentDateEvent()
    data class Close(val edited: Boolean = false) : PaymentDateEvent()

    data class ShowPopup(
        @StringRes val title: Int,
        @StringRes val body: Int,
        @StringRes val positiveButton: Int,
        @StringRes val negativeButton: Int,
        val onPositiveButtonClick: () -> Unit = {},
        val onNegativeButtonClick: () -> Unit = {}
    ) : PaymentDateEvent() {
        // Only title and body take part in equality.
        override fun equals(other: Any?): Boolean {
            return other is ShowPopup && title == other.title && body == other.body
        }

        // Hashes the same two fields that equals compares, keeping the two consistent. For
        // example, title 3 and body 5 give 3 * 31 + 5 = 98.
        override fun hashCode(): Int = title * 31 + body
    }
}
