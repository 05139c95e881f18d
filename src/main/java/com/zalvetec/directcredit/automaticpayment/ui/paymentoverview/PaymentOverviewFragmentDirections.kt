/*
 * Supplies argument-free NavDirections for four navigation actions leading away from the payment
 * overview, each wrapping a single action id.
 */
package com.zalvetec.directcredit.automaticpayment.ui.paymentoverview

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.zalvetec.directcredit.R

/**
 * The private constructor leaves the companion factories as the only way to obtain these
 * directions.
 */
class PaymentOverviewFragmentDirections private constructor() {
    companion object {
        fun actionToPaymentAmount(): NavDirections = ActionOnlyNavDirections(R.id.actionToPaymentAmount)

        fun actionToPaymentMethod(): NavDirections = ActionOnlyNavDirections(R.id.actionToPaymentMethod)

        fun actionToPaymentDate(): NavDirections = ActionOnlyNavDirections(R.id.actionToPaymentDate)

        fun actionToPaymentSetup(): NavDirections = ActionOnlyNavDirections(R.id.actionToPaymentSetup)
    }
}
