/*
 * Holds the payment-method screen's immutable UI state. Its defaults describe a loading screen
 * with an empty MethodState and no valid, changed or saving selection.
 */
package com.zalvetec.directcredit.automaticpayment.ui.paymentmethod

import com.zalvetec.directcredit.automaticpayment.model.AutomaticPaymentState.MethodState
import io.uniflow.core.flow.data.UIState

data class PaymentMethodState(
    val loading: Boolean = true,
    val methodState: MethodState = MethodState(),
    val selectionValid: Boolean = false,
    val editMode: Boolean = false,
    val saving: Boolean = false,
    val selectionChanged: Boolean = false
) : UIState()
