/*
 * Builds analytics events for a product-selector journey and the screens around it: plan summary,
 * the payment-method education screen and a completion screen. Each property is a lambda that
 * takes a journey string, plus plan, design or state values where needed, and returns a
 * ScreenViewEvent, ButtonClickEvent or ToggleSwitchEvent. Every event name starts with the journey
 * prefix, followed by fixed segments joined with underscores. The plan-summary events share
 * fundingSourceExistsDescription, so their names carry either with_fs or no_fs. Nothing is stored
 * between calls, and each invocation constructs a new event.
 */
package com.zalvetec.analytics.events.productselector

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.domain.events.ToggleSwitchEvent

object ProductSelectorV2Events {
    val introScreenView = { journey: String ->
        ScreenViewEvent(screenName = "${journey}_product_selector_intro")
    }

    val introContinueTap = { journey: String ->
        ButtonClickEvent(buttonName = "${journey}_product_selector_intro_continue")
    }

    /**
     * For example, journey "onboarding" with planId "basic" gives the screen name
     * "onboarding_product_selector_basic".
     */
    val productSelectorScreenView = { journey: String, planId: String ->
        ScreenViewEvent(screenName = "${journey}_product_selector_$planId")
    }

    val productSelectorDesignTap =
        { journey: String, planId: String, design: String ->
            ButtonClickEvent(buttonName = "${journey}_product_selector_card_design_${planId}_${design}")
        }

    /**
     * The toggle name always ends in "_on" whatever isActive is, so the on or off state is carried
     * only in output.
     */
    val annualSubscriptionToggleState = { journey: String, isActive: Boolean ->
        ToggleSwitchEvent(
            toggleName = "${journey}_product_selector_annual_subscription_on",
            output = isActive
        )
    }

    val productSelectorContinueTap =
        { journey: String, planId: String, design: String, cardFormat: String ->
            ButtonClickEvent(buttonName = "${journey}_product_selector_continue_${planId}_${design}_${cardFormat}")
        }

    /**
     * The uri goes into buttonDetails under the key "uri" and not into the name. The parameter
     * order here is uri then ctaNumber.
     */
    val productSelectorFooterTap =
        { journey: String, uri: String, ctaNumber: Int ->
            ButtonClickEvent(
                buttonName = "${journey}_product_selector_footer_${ctaNumber}",
                buttonDetails = mapOf("uri" to uri)
            )
        }

    val planSummaryScreenView = { journey: String, fundingSourceExists: Boolean ->
        ScreenViewEvent(screenName = "${journey}_plan_summary_${fundingSourceExistsDescription(fundingSourceExists)}")
    }

    val planSummaryContinueTap = { journey: String, fundingSourceExists: Boolean ->
        ButtonClickEvent(buttonName = "${journey}_plan_summary_${fundingSourceExistsDescription(fundingSourceExists)}_continue")
    }

    /**
     * The parameter order here is ctaNumber then uri, the reverse of productSelectorFooterTap, so
     * positional callers must follow each signature separately.
     */
    val planSummaryFooterTap =
        { journey: String, fundingSourceExists: Boolean, ctaNumber: Int, uri: String ->
            ButtonClickEvent(
                buttonName = "${journey}_plan_summary_${fundingSourceExistsDescription(fundingSourceExists)}_footer_${ctaNumber}",
                buttonDetails = mapOf("uri" to uri)
            )
        }

    val planSummaryChangeDeliveryAddressTap =
        { journey: String, fundingSourceExists: Boolean ->
            ButtonClickEvent(buttonName = "${journey}_plan_summary_${fundingSourceExistsDescription(fundingSourceExists)}_change_delivery_address")
        }

    /**
     * This name fixes the "with_fs" segment directly rather than calling
     * fundingSourceExistsDescription, so it takes no funding flag.
     */
    val planSummaryChangePaymentTap =
        { journey: String ->
            ButtonClickEvent(buttonName = "${journey}_plan_summary_with_fs_change_payment_method")
        }

    val addFundingSourceIntroScreenView =
        { journey: String ->
            ScreenViewEvent(screenName = "${journey}_add_payment_method_education")
        }

    val addFundingSourceIntroFundingCard =
        { journey: String ->
            ButtonClickEvent(buttonName = "${journey}_add_payment_method_education_funding_card")
        }

    val addFundingSourceIntroPaypal =
        { journey: String ->
            ButtonClickEvent(buttonName = "${journey}_add_payment_method_education_paypal")
        }

    val completeScreenView =
        { journey: String ->
            ScreenViewEvent(screenName = "${journey}_product_selector_complete")
        }

    val completeContinueTap =
        { journey: String ->
            ButtonClickEvent(buttonName = "${journey}_product_selector_complete_continue")
        }

    /**
     * Maps true to "with_fs" and false to "no_fs". For example, planSummaryContinueTap("x", false)
     * yields "x_plan_summary_no_fs_continue".
     */
    private fun fundingSourceExistsDescription(exists: Boolean): String =
        if (exists) "with_fs" else "no_fs"
}
