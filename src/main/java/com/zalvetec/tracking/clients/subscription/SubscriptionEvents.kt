/*
 * Lists the button and screen names used for subscription tracking. Every constant except the
 * account-tab one contains a %s placeholder, which the tracker fills with the tier name through
 * String.format.
 */
package com.zalvetec.tracking.clients.subscription

/**
 * For example, tier name "gold" turns the upgrade name into
 * "subscription_premium_benefit_manage_your_plan_gold_upgrade".
 */
object SubscriptionEvents {

//    subscription_premium_benefit_manage_your_plan_%s
const val SUBSCRIPTION_PREMIUM_BENEFIT_MANAGE_YOUR_PLAN =
    "subscription_premium_benefit_manage_your_plan_%s"

    //    subscription_premium_benefit_manage_your_plan_%s_manage_payment_method
    const val SUBSCRIPTION_PREMIUM_BENEFIT_MANAGE_YOUR_PLAN_MANAGE_PAYMENT_METHOD =
        "subscription_premium_benefit_manage_your_plan_%s_manage_payment_method"

    //  subscription_premium_benefit_manage_your_plan_%s_upgrade
    const val SUBSCRIPTION_PREMIUM_BENEFIT_MANAGE_YOUR_PLAN_UPGRADE =
        "subscription_premium_benefit_manage_your_plan_%s_upgrade"

    //  subscription_premium_benefit_manage_your_plan_%s_downgrade
    const val SUBSCRIPTION_PREMIUM_BENEFIT_MANAGE_YOUR_PLAN_DOWNGRADE =
        "subscription_premium_benefit_manage_your_plan_%s_downgrade"

    /**
     * This name has no placeholder and is sent as written.
     */
    const val SUBSCRIPTION_PREMIUM_BENEFIT_ACCOUNT_MANAGEMENT_ACCOUNT_TAB_MANAGE_YOUR_PLAN =
        "subscription_premium_benefit_account_management_account_tab_manage_your_plan"

    /**
     * This name is filled with the tier name, like the other placeholder names.
     */
    const val SUBSCRIPTION_PREMIUM_BENEFIT_MANAGE_YOUR_PLAN_MANAGE_PAYMENT_METHOD_FAILED_PAYMENT =
        "subscription_premium_benefit_manage_your_plan_%s_manage_payment_method_failed_payment"
}
