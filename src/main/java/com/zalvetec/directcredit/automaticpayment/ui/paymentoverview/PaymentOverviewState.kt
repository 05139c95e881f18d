/*
 * Holds the screen state rendered by PaymentOverviewFragment; it starts loading with a default
 * AutomaticPaymentState.
 */
package com.zalvetec.directcredit.automaticpayment.ui.paymentoverview

import com.zalvetec.directcredit.automaticpayment.model.AutomaticPaymentState

import io.uniflow.core.flow.data.UIState

data class PaymentOverviewState(
    val loading: Boolean = true,
    val automaticPaymentState: AutomaticPaymentState = AutomaticPaymentState(),
) : UIState()
