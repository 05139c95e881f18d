/*
 * Gives the navigation action from the amount screen to the payment date screen, with no
 * arguments, through a companion function only.
 */
package com.zalvetec.directcredit.automaticpayment.ui.paymentamount

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalvetec.directcredit.R

public class PaymentAmountFragmentDirections private constructor() {
  public companion object {
    public fun actionToPaymentDate(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToPaymentDate)
  }
}
