/*
 * Turns the screen origin into the resource ids the upgrade prompt shows: title, description,
 * illustration and button text. The choice is a single when over the origin's type, with a
 * fallback for any origin not matched by a branch.
 */
package com.zalvetec.upgradesubscription.ui.upgradeprompt.mapper

import com.zalvetec.navigation.subscription.upgradesubscription.UpgradeSubscriptionPlanActivityContract
import com.zalvetec.upgradesubscription.R
import com.zalvetec.upgradesubscription.domain.UpgradePromptInformation

/**
 * Holds no state, so one instance can serve any number of map calls.
 */
class UpgradePromptInformationMapper {

    fun map(
        featureParameter: UpgradeSubscriptionPlanActivityContract.Origin
    ): UpgradePromptInformation {

        // Every branch, including the fallback, uses the same button text, so branches differ only
        // in title, description and image.
        return when (featureParameter) {

            is UpgradeSubscriptionPlanActivityContract.Origin.SmartRulesLimit -> {
                // Only this branch takes its description from a plurals resource, so here the
                // description field holds a plurals id rather than a string id.
                UpgradePromptInformation(
                    title = R.string.upgrade_subscription_smart_rules_title,
                    description = R.plurals.upgrade_subscription_smart_rules_description,
                    image = R.drawable.illustration_unlock_offers,
                    firstButtonMessage = R.string.upgrade_subscription_smart_rules_cta
                )
            }

            is UpgradeSubscriptionPlanActivityContract.Origin.FundingCardLimit -> {
                // Uses the same title and description as the fallback and differs only by the
                // card-stack image, which it shares with CommercialCardRestricted.
                UpgradePromptInformation(
                    title = R.string.upgrade_subscription_title,
                    description = R.string.upgrade_subscription_description,
                    image = R.drawable.illustration_card_stack,
                    firstButtonMessage = R.string.upgrade_subscription_smart_rules_cta
                )
            }

            is UpgradeSubscriptionPlanActivityContract.Origin.CommercialCardRestricted -> {
                UpgradePromptInformation(
                    title = R.string.upgrade_subscription_commercial_card_title,
                    description = R.string.upgrade_subscription_commercial_card_description,
                    image = R.drawable.illustration_card_stack,
                    firstButtonMessage = R.string.upgrade_subscription_smart_rules_cta
                )
            }

            is UpgradeSubscriptionPlanActivityContract.Origin.GBITLimit -> {
                // Uses its own title, description and illustration, none of which is shared with
                // another branch.
                UpgradePromptInformation(
                    title = R.string.upgrade_subscription_gbit_title,
                    description = R.string.upgrade_subscription_gbit_description,
                    image = R.drawable.illustration_gbit,
                    firstButtonMessage = R.string.upgrade_subscription_smart_rules_cta
                )
            }


            else -> UpgradePromptInformation(
                title = R.string.upgrade_subscription_title,
                description = R.string.upgrade_subscription_description,
                image = R.drawable.illustration_unlock_offers,
                firstButtonMessage = R.string.upgrade_subscription_smart_rules_cta,
            )
        }
    }
}
