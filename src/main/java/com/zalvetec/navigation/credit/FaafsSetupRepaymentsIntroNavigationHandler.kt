/*
 * Declares one method for going to the repayments-setup intro.
 */
package com.zalvetec.navigation.credit

interface FaafsSetupRepaymentsIntroNavigationHandler {
    fun goToSetupRepaymentsIntro()
}
