/*
 * UI state for the payment amount screen: the amount options plus loading, saving, edit-mode,
 * selection-valid and selection-changed flags, starting with loading true.
 */
package com.zalvetec.directcredit.automaticpayment.ui.paymentamount

import com.zalvetec.directcredit.automaticpayment.model.AutomaticPaymentState
import io.uniflow.core.flow.data.UIState

data class PaymentAmountState(
    val loading: Boolean = true,
    val amountState: AutomaticPaymentState.AmountState = AutomaticPaymentState.AmountState(),
    val selectionValid: Boolean = false,
    val editMode: Boolean = false,
    val saving: Boolean = false,
    val selectionChanged: Boolean = false,
) : UIState()
