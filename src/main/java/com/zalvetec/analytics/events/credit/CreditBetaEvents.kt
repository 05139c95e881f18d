/*
 * Declares analytics events for the credit screens: screen views and button taps for the credit
 * list, its outstanding and completed tabs, its back and support actions, and the details screen.
 * Each property is delegated to LazyEvents with an explicit name argument.
 */
package com.zalvetec.analytics.events.credit

import com.zalvetec.analytics.events.LazyEvents

object CreditBetaEvents {

    val myCreditScreenView by LazyEvents.screenView(name = "my_credit")
    val myCreditTabOutstandingButtonTap by LazyEvents.buttonTap(name = "my_credit_tab_outstanding")
    val myCreditTabCompletedButtonTap by LazyEvents.buttonTap(name = "my_credit_tab_completed")
    val myCreditBackButtonTap by LazyEvents.buttonTap(name = "my_credit_back")
    val myCreditContactSupportButtonTap by LazyEvents.buttonTap(name = "my_credit_contact_support")

    val myCreditDetailsScreenView by LazyEvents.screenView(name = "my_credit_details")
    val myCreditDetailsBackButtonTap by LazyEvents.buttonTap(name = "my_credit_details_back")


    val creditPlanDetailsContactCustomerSupportBackButtonTap by LazyEvents.buttonTap(name = "credit_plan_details_contact_customer_support")

}
