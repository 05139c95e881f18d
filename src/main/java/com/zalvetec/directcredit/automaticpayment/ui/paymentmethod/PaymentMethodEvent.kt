/*
 * Closed set of UI events, built on uniflow's UIEvent, that carry dialog or popup content with
 * callbacks, navigation requests, or an exit or close signal.
 */
package com.zalvetec.directcredit.automaticpayment.ui.paymentmethod

import androidx.annotation.StringRes
import io.uniflow.core.flow.data.UIEvent

sealed class PaymentMethodEvent : UIEvent() {
    data class ShowSuccessDialog(
        val title: String,
        val message: String,
        val onDismiss: () -> Unit = {}
    ) : PaymentMethodEvent() {

        // Equality ignores the dismiss callback.
        override fun equals(other: Any?): Boolean =
            other is ShowSuccessDialog && title == other.title && message == other.message

        // Hashes only the two fields equals compares, so equal events share a hash; the sum
        // ignores order, so ("A","B") and ("B","A") hash alike without being equal.
        override fun hashCode(): Int = (title.hashCode() + message.hashCode()) * 31
    }
    
    data class ShowPopup(
        @StringRes val title: Int,
        @StringRes val body: Int,
        @StringRes val positiveButton: Int,
        @StringRes val negativeButton: Int? = null,
        val onPositiveButtonClick: () -> Unit = {},
        val onNegativeButtonClick: () -> Unit = {}
    ) : PaymentMethodEvent() {

        // Only title and body take part in equality.
        override fun equals(other: Any?): Boolean =
            other is ShowPopup && title == other.title && body == other.body

        // Mixes the title and body resource ids in order, for example title 1 and body 2 give 31 *
        // 1 + 2 = 33.
        override fun hashCode(): Int {
            var result = title
            result = 31 * result + body
            return result
        }
    }

    object NavigateToAddCard : PaymentMethodEvent()

    object Exit: PaymentMethodEvent()
    /**
     * The flag defaults to false, so Close() equals Close(false).
     */
    data class Close(val edited: Boolean = false): PaymentMethodEvent()
    
    object NavigateToPasscodeVerification : PaymentMethodEvent()
}
