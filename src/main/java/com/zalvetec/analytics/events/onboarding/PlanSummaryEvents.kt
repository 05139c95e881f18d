/*
 * Builds plan summary events on each call, naming them by the lowercased design type instead of
 * using a fixed table.
 */
package com.zalvetec.analytics.events.onboarding

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent

object PlanSummaryEvents {

    /**
     * lowercase() ignores the device locale, so "Metal" always gives ..._plan_summary_metal. An
     * empty string leaves a trailing underscore.
     */
    fun onPageView(designType: String): ScreenViewEvent =
        ScreenViewEvent("onboarding_product_selector_plan_summary_${designType.lowercase()}")

    fun onCardOrder(designType: String): ButtonClickEvent =
        ButtonClickEvent("onboarding_product_selector_plan_summary_pay_now_${designType.lowercase()}")

}
