/*
 * Builds the argument-free navigation action from the payment-date screen to the payment-method
 * destination.
 */
package com.zalvetec.directcredit.automaticpayment.ui.paymentdate

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalvetec.directcredit.R

class PaymentDateFragmentDirections private constructor() {
    companion object {
        fun actionToPaymentMethod(): NavDirections = ActionOnlyNavDirections(R.id.actionToPaymentMethod)
    }
}
