/*
 * Lists the navigation callbacks for repayment details. The overdue call reuses the contract's
 * Amount, and past details are looked up by charge id.
 */
package com.zalvetec.navigation.credit

interface FlexRepaymentDetailsNavigationHandler {
    fun navigateToNextRepaymentDetails()
    fun navigateToOverdueRepayment(amount: FlexRepaymentDetailsActivityContract.Amount)
    fun navigateToFlexSupport()
    fun navigateToPastRepaymentDetails(chargeId: String)
    fun close()
    fun navigateToRepaymentDeclined()
    fun navigateToRepaymentProcessing()
}
