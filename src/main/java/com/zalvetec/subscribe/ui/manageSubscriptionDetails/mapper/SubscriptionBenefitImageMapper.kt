/*
 * Maps each SubscriptionBenefitType to the drawable resource id shown as that benefit's icon, or
 * null when no icon applies. Comma-separated branches let several types share one drawable. The
 * method keeps no state, so one instance can serve any number of calls.
 */
package com.zalvetec.subscribe.ui.manageSubscriptionDetails.mapper

import androidx.annotation.DrawableRes
import com.zalvetec.subscribe.R
import com.zalvetec.subscribe.model.SubscriptionBenefitType

class SubscriptionBenefitImageMapper {

    @DrawableRes
    fun mapTypeToImage(
        subscriptionBenefitType: SubscriptionBenefitType
    ) : Int? = when (subscriptionBenefitType) {
        // The wallet and feature-group types all resolve to ic_all_in_one. For example,
        // FEATURE_GROUP_TRAVEL returns R.drawable.ic_all_in_one.
        SubscriptionBenefitType.ALL_CARDS_IN_ONE,
        SubscriptionBenefitType.FEATURE_UNLIMITED_WALLET,
        SubscriptionBenefitType.FEATURE_GROUP_WALLET,
        SubscriptionBenefitType.FEATURE_GROUP_SUPERCHARGE_MONEY,
        SubscriptionBenefitType.FEATURE_GROUP_REWARDS,
        SubscriptionBenefitType.FEATURE_GROUP_SECURE,
        SubscriptionBenefitType.FEATURE_GROUP_RULE_MONEY,
        SubscriptionBenefitType.FEATURE_GROUP_TRAVEL,
        SubscriptionBenefitType.FEATURE_GROUP_MORE_BENEFITS -> R.drawable.ic_all_in_one
        // LIVE_LOAD returns the same drawable as the group above but through its own branch, so
        // changing one leaves the other as it is.
        SubscriptionBenefitType.LIVE_LOAD -> R.drawable.ic_all_in_one
        SubscriptionBenefitType.CURVE_METAL_CARD -> R.drawable.ic_metal_card
        // ic_generic_card is also used by FEATURE_FEE_FREE_INTERNATIONAL_CARDS, AMEX and
        // CURVE_CREDIT. Each has its own branch, so each must be edited separately.
        SubscriptionBenefitType.FEATURE_CURVE_CARD -> R.drawable.ic_generic_card

        SubscriptionBenefitType.FOREIGN_ATM -> R.drawable.ic_foreign_atm

        // ZERO_FX and FEATURE_KILLER_FX share ic_fx through separate branches.
        SubscriptionBenefitType.ZERO_FX -> R.drawable.ic_fx
        SubscriptionBenefitType.FEATURE_KILLER_FX -> R.drawable.ic_fx
        SubscriptionBenefitType.FOREIGN_FUNDING_CARD_FEES -> R.drawable.ic_foreign_fc
        SubscriptionBenefitType.FEATURE_FEE_FREE_INTERNATIONAL_CARDS -> R.drawable.ic_generic_card

        SubscriptionBenefitType.PRIORITY_SUPPORT -> R.drawable.ic_priority_support
        // LOUNGE_ACCESS and FEATURE_AIRPORT_LOUNGES both resolve to ic_airport_lounges.
        SubscriptionBenefitType.LOUNGE_ACCESS -> R.drawable.ic_airport_lounges
        SubscriptionBenefitType.APPLE_PAY,
        SubscriptionBenefitType.GOOGLE_PAY -> R.drawable.ic_x_pay
        SubscriptionBenefitType.FEATURE_ANTI_EMBARRASSMENT_MODE -> R.drawable.ic_block_24
        SubscriptionBenefitType.FEATURE_BANK_LEVEL_SECURITY -> R.drawable.ic_round_lock_24
        SubscriptionBenefitType.FEATURE_AIRPORT_LOUNGES -> R.drawable.ic_airport_lounges

        SubscriptionBenefitType.COMMERCIAL_CARD_FEES -> R.drawable.ic_business_24
        SubscriptionBenefitType.FEATURE_FEE_FREE_COMMERCIAL_CARDS -> R.drawable.ic_domain_24
        SubscriptionBenefitType.AMEX -> R.drawable.ic_generic_card

        // All smart-rules tier variants collapse into one icon, so the icon alone does not tell
        // the tiers apart.
        SubscriptionBenefitType.SMART_RULES,
        SubscriptionBenefitType.SMART_RULES_BLUE,
        SubscriptionBenefitType.SMART_RULES_BLACK,
        SubscriptionBenefitType.SMART_RULES_METAL -> R.drawable.ic_smart_rules

        SubscriptionBenefitType.CURVE_CASHBACK -> R.drawable.ic_curve_cashback
        SubscriptionBenefitType.FEATURE_EVERYDAY_CASHBACK,
        SubscriptionBenefitType.FEATURE_CASHBACK -> R.drawable.ic_round_star_24
        SubscriptionBenefitType.FEATURE_DOUBLE_UP_CASHBACK -> R.drawable.ic_speed_2x_24
        SubscriptionBenefitType.FEATURE_DOUBLE_UP_REWARDS -> R.drawable.ic_baseline_card_giftcard_24

        SubscriptionBenefitType.CURVE_CREDIT -> R.drawable.ic_generic_card
        SubscriptionBenefitType.FEATURE_FIVE_WALLET_FUNDING_SOURCES -> R.drawable.ic_wallet_24
        SubscriptionBenefitType.FEATURE_CURVE_FLEX -> R.drawable.ic_round_calendar_month_24
        SubscriptionBenefitType.FRONTED -> R.drawable.ic_curve_fronted
        SubscriptionBenefitType.GBIT -> R.drawable.ic_gbit

        // UNKNOWN has no drawable; the null return makes the view holder clear the icon.
        SubscriptionBenefitType.UNKNOWN -> null

        // The BLACK and METAL, UK and EU variants share one icon with the general feature type:
        // ic_ticket for ticket cancellation here and ic_badge for extended warranty below.
        SubscriptionBenefitType.BLACK_TICKET_CANCELLATION_UK,
        SubscriptionBenefitType.BLACK_TICKET_CANCELLATION_EU,
        SubscriptionBenefitType.METAL_TICKET_CANCELLATION_UK,
        SubscriptionBenefitType.METAL_TICKET_CANCELLATION_EU,
        SubscriptionBenefitType.FEATURE_TICKET_CANCELLATION -> R.drawable.ic_ticket
        SubscriptionBenefitType.BLACK_EXTENDED_WARRANTY_UK,
        SubscriptionBenefitType.BLACK_EXTENDED_WARRANTY_EU,
        SubscriptionBenefitType.METAL_EXTENDED_WARRANTY_UK,
        SubscriptionBenefitType.METAL_EXTENDED_WARRANTY_EU,
        SubscriptionBenefitType.FEATURE_EXTENDED_WARRANTY -> R.drawable.ic_badge
        SubscriptionBenefitType.FEATURE_SECTION_75 -> R.drawable.ic_verified_user_24
    }
}
