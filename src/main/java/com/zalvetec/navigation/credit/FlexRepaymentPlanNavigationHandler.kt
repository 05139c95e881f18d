/*
 * Callbacks to open a plan change or to report the chosen term length.
 */
package com.zalvetec.navigation.credit

interface FlexRepaymentPlanNavigationHandler {
    fun goToChangeRepaymentPlan()
    fun onRepaymentPlanSet(termLength: Int)
}
