/*
 * Chooses which resource ids an upgrade prompt shows, based on the kind of Journey that led to it.
 * A single when expression picks the title, description, image and button text for each Journey
 * subtype and bundles them into an UpgradePromptInformation. The mapper keeps no state, so calls
 * can come in any order.
 */
package com.zalvetec.subscribe.ui.paywall

import com.zalvetec.subscribe.R
import com.zalvetec.subscribe.model.Journey

class UpgradePromptInformationMapper {
    /**
     * Returns a new UpgradePromptInformation on each call. Every branch uses the same smart rules
     * button text, whatever the journey. SmartRulesLimit is the only branch whose description is
     * an R.plurals id rather than an R.string id, and the Int alone does not record which kind it
     * is. Any Journey not matched above falls to else, which shares its title and description with
     * FundingCardLimit but shows the unlock offers image.
     */
    fun map(featureParameter: Journey) =
        when (featureParameter) {
            is Journey.SmartRulesLimit ->
                UpgradePromptInformation(
                    title = R.string.upgrade_subscription_smart_rules_title,
                    description = R.plurals.upgrade_subscription_smart_rules_description,
                    image = R.drawable.illustration_unlock_offers,
                    firstButtonMessage = R.string.upgrade_subscription_smart_rules_cta,
                )
            is Journey.FundingCardLimit ->
                UpgradePromptInformation(
                    title = R.string.upgrade_subscription_title,
                    description = R.string.upgrade_subscription_description,
                    image = R.drawable.illustration_card_stack,
                    firstButtonMessage = R.string.upgrade_subscription_smart_rules_cta,
                )
            is Journey.CommercialCardRestricted ->
                UpgradePromptInformation(
                    title = R.string.upgrade_subscription_commercial_card_title,
                    description = R.string.upgrade_subscription_commercial_card_description,
                    image = R.drawable.illustration_card_stack,
                    firstButtonMessage = R.string.upgrade_subscription_smart_rules_cta,
                )
            is Journey.GBITLimit ->
                UpgradePromptInformation(
                    title = R.string.upgrade_subscription_gbit_title,
                    description = R.string.upgrade_subscription_gbit_description,
                    image = R.drawable.illustration_gbit,
                    firstButtonMessage = R.string.upgrade_subscription_smart_rules_cta,
                )
            else ->
                UpgradePromptInformation(
                    title = R.string.upgrade_subscription_title,
                    description = R.string.upgrade_subscription_description,
                    image = R.drawable.illustration_unlock_offers,
                    firstButtonMessage = R.string.upgrade_subscription_smart_rules_cta,
                )
        }
}
