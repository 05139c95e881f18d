/*
 * Declares one callback for moving to the AISP connections screen.
 */
package com.zalvetec.navigation.credit

interface CreditFlexOpenBankingNavigationHandler {
    fun navigateToAispConnections()
}
