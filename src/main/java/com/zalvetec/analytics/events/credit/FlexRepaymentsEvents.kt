/*
 * Holds one fixed-name tap event for the overdue repayment card.
 */
package com.zalvetec.analytics.events.credit

import com.zalvetec.analytics.events.LazyEvents

object FlexRepaymentsEvents {

    val flexOverdueRepaymentCard by LazyEvents.buttonTap("credit_ibl_curve_credit_overdue_repayment")
}
