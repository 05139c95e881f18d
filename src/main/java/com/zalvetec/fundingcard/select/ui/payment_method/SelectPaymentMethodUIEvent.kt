/*
 * One-time signals the view model sends to the activity: close, add-card chosen, a payment method
 * id chosen, or a popup to show.
 */
package com.zalvetec.fundingcard.select.ui.payment_method

import androidx.annotation.StringRes
import io.uniflow.core.flow.data.UIEvent

internal sealed class SelectPaymentMethodUIEvent : UIEvent() {
    object Close : SelectPaymentMethodUIEvent()
    object AddCardSelected : SelectPaymentMethodUIEvent()
    /**
     * Text fields are string resource ids that the activity resolves. Each callback runs when its
     * button is pressed; button1 is the positive button and button2 the negative one.
     */
    data class ShowPopup(
        @StringRes val title: Int,
        @StringRes val body: Int,
        @StringRes val button1: Int,
        @StringRes val button2: Int,
        val onButton1Click: () -> Unit,
        val onButton2Click: () -> Unit
    ) : SelectPaymentMethodUIEvent()
    data class PaymentMethodSelected(
        val paymentMethodID: String
    ): SelectPaymentMethodUIEvent()
}
