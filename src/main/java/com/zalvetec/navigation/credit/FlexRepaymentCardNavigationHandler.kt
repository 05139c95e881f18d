/*
 * Interface for opening repayment card selection and reporting which card name was set.
 */
package com.zalvetec.navigation.credit

interface FlexRepaymentCardNavigationHandler {
    fun goToSetRepaymentCard()
    fun onRepaymentCardSet(cardName: String)
}
