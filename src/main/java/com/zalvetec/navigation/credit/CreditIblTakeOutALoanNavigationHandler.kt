/*
 * Declares the callbacks that a take-out-a-loan flow uses to move between screens, report review
 * and application outcomes, and close.
 */
package com.zalvetec.navigation.credit

interface CreditIblTakeOutALoanNavigationHandler {
    fun goToFlexHome()

    fun goToLoanCalculator(merchantTransactionId: String)

    fun onFlexPlanReviewed()

    fun onFlexLoanApplicationSuccessful()

    fun onFlexLoanApplicationDeclined()

    fun goToFlexConfigurationsIntro()

    fun onFlexConfigurationsToBeSet()

    fun onFlexConfigurationsAlreadySet()

    fun goToCurveFlexScreen()

    fun close()
}
