/*
 * Holds the payment-date screen's UI state: whether it is loading or saving, edit mode, whether
 * the selection changed, and the date options.
 */
package com.zalvetec.directcredit.automaticpayment.ui.paymentdate

import com.zalvetec.directcredit.automaticpayment.model.AutomaticPaymentState

import io.uniflow.core.flow.data.UIState

data class PaymentDateState(
    val loading: Boolean = true,
    val dateState: AutomaticPaymentState.DateState = AutomaticPaymentState.DateState(),
    val editMode: Boolean = false,
    val saving: Boolean = false,
    val selectionChanged: Boolean = false
) : UIState()
