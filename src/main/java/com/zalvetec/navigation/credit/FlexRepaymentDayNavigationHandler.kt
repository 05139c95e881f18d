/*
 * Interface for opening repayment day options and reporting that a day was set.
 */
package com.zalvetec.navigation.credit

interface FlexRepaymentDayNavigationHandler {
    fun goToSetRepaymentDayOptions()
    fun onRepaymentDaySet()
}
