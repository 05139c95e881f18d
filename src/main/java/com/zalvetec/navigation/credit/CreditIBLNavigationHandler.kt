/*
 * Declares the callbacks for navigating between IBL credit screens, including repayment, loan,
 * plan, charge and breathing-space details, plus closing the flow.
 */
package com.zalvetec.navigation.credit

interface CreditIBLNavigationHandler {
    fun navigateToIBLRepayments()
    fun navigateToOverdueRepayment(amount: FlexRepaymentDetailsActivityContract.Amount)
    fun navigateToIBLMyLoans()
    fun navigateToIBLMyCreditPlans()
    /**
     * The charge is passed as a String id, so the implementer resolves the details itself.
     */
    fun navigateToPastSuccessfulCharge(chargeId: String)
    fun navigateToNextRepaymentDetails()
    fun navigateToBreathingSpaceDetails()
    fun close()
}
