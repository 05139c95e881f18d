/*
 * Declares the subscription tracking calls. Every method except the account-tab click takes a tier
 * name, and that name becomes part of the recorded event name.
 */
package com.zalvetec.tracking.clients.subscription

/**
 * Allows for tracking of events for Subscription flows
 */
interface SubscriptionTracker {

    fun trackManageYourPlanAccountTabClick()
    fun trackManageYourPlanScreenView(tierName: String)
    fun trackManageYourPlanUpgradeClick(tierName: String)
    fun trackManageYourPlanDowngradeClick(tierName: String)
    fun trackManageYourPlanChangeCardClick(tierName: String)
    fun trackManageYourPlanPaymentFailedClick(tierName: String)
}
