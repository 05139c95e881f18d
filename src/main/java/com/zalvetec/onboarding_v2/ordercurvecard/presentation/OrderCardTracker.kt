/*
 * Declares one tracking hook for the order-card call to action, with companion constants for a
 * schema version, a feature name and an event name.
 */
package com.zalvetec.onboarding_v2.ordercurvecard.presentation

interface OrderCardTracker {

    fun trackOrderCardCtaClick()

    companion object {

        const val SCHEMA_VERSION_1_0_1 = "1-0-1"
        const val FEATURE_NAME_MODULAR_ONBOARDING = "modular_onboarding"
        const val ONBOARDING_PHYSICAL_CARD_ORDER_CONTINUE = "onboarding_physical_card_order_continue"
    }
}
