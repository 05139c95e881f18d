/*
 * Defines button-tap analytics events for the open banking tabs and insights, each delegated to
 * LazyEvents.buttonTap with a fixed name.
 */
package com.zalvetec.analytics.events.openBanking

import com.zalvetec.analytics.events.LazyEvents

object OpenBankingEvents {

    val trackTimelineTabClick by LazyEvents.buttonTap("my_money_timeline")
    val trackFinancesInsightsClick by LazyEvents.buttonTap("finances_insights")
    val trackBalancesTabClick by LazyEvents.buttonTap("open_banking_balances")

}
