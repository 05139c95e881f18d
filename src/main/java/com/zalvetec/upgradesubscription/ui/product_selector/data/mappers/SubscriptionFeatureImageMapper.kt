/*
 * Chooses the drawable resource used as the icon for each subscription feature in the product
 * selector. A single when expression groups the feature types that share an icon, so variants of
 * one feature that differ only by a name prefix or suffix resolve to the same drawable. The result
 * is a resource id or null, and null comes only from UNKNOWN, so the caller decides what to show
 * when there is no icon.
 */
package com.zalvetec.upgradesubscription.ui.product_selector.data.mappers

import com.zalvetec.upgradesubscription.R
import com.zalvetec.upgradesubscription.ui.product_selector.model.FeatureType

class SubscriptionFeatureImageMapper {
    /**
     * This is a when expression over an enum with no else branch, so it must list every
     * FeatureType constant; adding a constant stops compilation until it is placed in a group
     * here. Branches are tried top to bottom, so a constant listed twice would take the first
     * branch's drawable.
     */
    fun mapTypeToImage(featureType: FeatureType): Int? = when (featureType) {
        // This is the widest group: wallet, group-level, live load and funding-source constants
        // all share ic_all_in_one, so changing this drawable changes every one of them.
        FeatureType.ALL_CARDS_IN_ONE,
        FeatureType.BLUE_ALL_CARDS_IN_ONE,
        FeatureType.BLUE_ALL_CARDS_IN_ONE_V2,
        FeatureType.BLACK_ALL_CARDS_IN_ONE,
        FeatureType.METAL_ALL_CARDS_IN_ONE,
        FeatureType.X_ALL_CARDS_IN_ONE,
        FeatureType.LIMITED_CARDS_IN_ONE,
        FeatureType.BLACK_UNLIMITED_WALLET,
        FeatureType.UNLIMITED_WALLET,
        FeatureType.METAL_UNLIMITED_WALLET,
        FeatureType.GROUP_WALLET,
        FeatureType.GROUP_SUPERCHARGE_MONEY,
        FeatureType.GROUP_REWARDS,
        FeatureType.GROUP_SECURE,
        FeatureType.GROUP_RULE_MONEY,
        FeatureType.GROUP_TRAVEL,
        FeatureType.GROUP_MORE_BENEFITS,
        FeatureType.X_FWFS,
        FeatureType.BLUE_LIVE_LOAD_US,
        FeatureType.LIVE_LOAD,
        FeatureType.FIVE_WALLET_FUNDING_SOURCES -> R.drawable.ic_all_in_one

        // Every fx variant, including the KILLER_FX ones, resolves to ic_fx.
        FeatureType.ZERO_FX,
        FeatureType.BLUE_ZERO_FX,
        FeatureType.BLUE_ZERO_FX_V2,
        FeatureType.BLUE_ZERO_FX_EU,
        FeatureType.BLUE_ZERO_FX_EU_V2,
        FeatureType.BLACK_ZERO_FX,
        FeatureType.BLACK_ZERO_FX_EU,
        FeatureType.BLACK_ZERO_FX_LEGACY,
        FeatureType.METAL_ZERO_FX,
        FeatureType.METAL_ZERO_FX_EU,
        FeatureType.KILLER_FX,
        FeatureType.BLACK_KILLER_FX,
        FeatureType.BLACK_KILLER_FX_EU,
        FeatureType.METAL_KILLER_FX,
        FeatureType.METAL_KILLER_FX_EU,
        FeatureType.X_KILLER_FX,
        FeatureType.X_KILLER_FX_EU,
        FeatureType.X_FX,
        FeatureType.X_0FX_EU -> R.drawable.ic_fx

        // ic_foreign_atm is returned both here and by the fee-free international card branch
        // below. They are separate branches, so swapping the drawable here leaves that group
        // unchanged.
        FeatureType.FOREIGN_ATM,
        FeatureType.BLUE_FOREIGN_ATM,
        FeatureType.BLUE_FOREIGN_ATM_EU,
        FeatureType.BLUE_ATM_WITHDRAWLS_US,
        FeatureType.BLACK_FOREIGN_ATM,
        FeatureType.BLACK_FOREIGN_ATM_EU,
        FeatureType.BLACK_FOREIGN_ATM_LEGACY,
        FeatureType.METAL_FOREIGN_ATM,
        FeatureType.METAL_FOREIGN_ATM_EU,
        FeatureType.METAL_FOREIGN_ATM_WITHDRAWALS,
        FeatureType.METAL_FOREIGN_ATM_WITHDRAWALS_EU,
        FeatureType.X_FOREIGN_ATM,
        FeatureType.X_FOREIGN_ATM_EU -> R.drawable.ic_foreign_atm

        // This branch holds only the plain cashback variants. The double-up and everyday cashback
        // constants also contain CASHBACK but get other drawables in their own branches below.
        FeatureType.CASHBACK,
        FeatureType.BLUE_CURVE_CASHBACK,
        FeatureType.BLACK_CURVE_CASHBACK,
        FeatureType.METAL_CURVE_CASHBACK,
        FeatureType.CURVE_CASHBACK,
        FeatureType.BLACK_CASHBACK,
        FeatureType.METAL_CASHBACK,
        FeatureType.X_CASHBACK,
        FeatureType.BLUE_CURVE_CASHBACK_US -> R.drawable.ic_curve_cashback

        // Kept apart from the cashback branch above so that these constants get the 2x icon.
        FeatureType.DOUBLE_UP_CASHBACK,
        FeatureType.BLACK_DOUBLE_UP_CASHBACK,
        FeatureType.METAL_DOUBLE_UP_CASHBACK -> R.drawable.ic_speed_2x_24

        FeatureType.BLUE_FRONTED,
        FeatureType.BLUE_FRONTED_EU,
        FeatureType.BLACK_FRONTED,
        FeatureType.BLACK_FRONTED_EU,
        FeatureType.METAL_FRONTED,
        FeatureType.METAL_FRONTED_EU,
        FeatureType.X_FRONTED,
        FeatureType.X_FRONTED_EU,
        FeatureType.FRONTED -> R.drawable.ic_curve_fronted

        // Shares ic_generic_card with the credit branch further down. The trailing comma before
        // the arrow is allowed in Kotlin and changes nothing.
        FeatureType.AMEX,
        FeatureType.BLACK_AMEX_USAGE,
        FeatureType.BLACK_AMEX_USAGE_EU,
        FeatureType.METAL_AMEX_USAGE,
        -> R.drawable.ic_generic_card

        FeatureType.TICKET_CANCELLATION,
        FeatureType.BLACK_TICKET_CANCELLATION_UK,
        FeatureType.BLACK_TICKET_CANCELLATION_EU,
        FeatureType.METAL_TICKET_CANCELLATION_UK,
        FeatureType.METAL_TICKET_CANCELLATION_EU -> R.drawable.ic_ticket

        FeatureType.EXTENDED_WARRANTY,
        FeatureType.BLACK_EXTENDED_WARRANTY_UK,
        FeatureType.BLACK_EXTENDED_WARRANTY_EU,
        FeatureType.METAL_EXTENDED_WARRANTY_UK,
        FeatureType.METAL_EXTENDED_WARRANTY_EU -> R.drawable.ic_badge

        FeatureType.GBIT,
        FeatureType.BLUE_GBIT,
        FeatureType.BLACK_GBIT,
        FeatureType.METAL_GBIT,
        FeatureType.X_GBIT -> R.drawable.ic_gbit

        // Commercial card fee variants get ic_business_24, while the fee-free commercial card
        // constants further down get ic_domain_24.
        FeatureType.COMMERCIAL_CARD_FEES,
        FeatureType.BLUE_COMMERCIAL_CARD_FEES,
        FeatureType.BLUE_COMMERCIAL_CARD_FEES_EU,
        FeatureType.BLACK_COMMERCIAL_CARD_FEES,
        FeatureType.BLACK_COMMERCIAL_CARD_FEES_EU,
        FeatureType.METAL_COMMERCIAL_CARD_FEES,
        FeatureType.METAL_COMMERCIAL_CARD_FEES_EU,
        FeatureType.X_COMMERCIAL_CARD_FEES,
        FeatureType.X_COMMERCIAL_CARD_FEES_EU -> R.drawable.ic_business_24

        // The constants here are listed in mixed order; their position within a branch does not
        // affect the result.
        FeatureType.X_FOREIGN_CARD_FEES,
        FeatureType.BLACK_FOREIGN_CARD_FEES,
        FeatureType.BLUE_FOREIGN_CARD_FEES,
        FeatureType.BLUE_FOREIGN_CARD_FEES_EU,
        FeatureType.BLACK_FOREIGN_CARD_FEES_EU,
        FeatureType.METAL_FOREIGN_CARD_FEES_EU,
        FeatureType.X_FOREIGN_CARD_FEES_EU,
        FeatureType.METAL_FOREIGN_CARD_FEES -> R.drawable.ic_foreign_fc

        FeatureType.APPLE_PAY,
        FeatureType.BLUE_APPLE_PAY_US,
        FeatureType.BLUE_GOOGLE_PAY_US,
        FeatureType.GOOGLE_PAY -> R.drawable.ic_x_pay

        FeatureType.BLUE_SMART_RULES,
        FeatureType.BLUE_SMART_RULES_US,
        FeatureType.BLUE_SMART_RULES_V2,
        FeatureType.BLACK_SMART_RULES,
        FeatureType.METAL_SMART_RULES,
        FeatureType.X_SMART_RULES,
        FeatureType.SMART_RULES -> R.drawable.ic_smart_rules

        FeatureType.CURVE_CREDIT,
        FeatureType.BLUE_CURVE_CREDIT_US -> R.drawable.ic_generic_card

        // These card constants map to ic_metal_card whether or not METAL appears in the name.
        FeatureType.CURVE_METAL_CARD,
        FeatureType.CURVE_CARD,
        FeatureType.METAL_CARD,
        FeatureType.METAL_CURVE_CARD -> R.drawable.ic_metal_card

        // Everyday cashback and enhanced benefits constants share the star icon rather than the
        // cashback icon.
        FeatureType.BLACK_EVERYDAY_CASHBACK,
        FeatureType.EVERYDAY_CASHBACK,
        FeatureType.METAL_EVERYDAY_CASHBACK,
        FeatureType.BLACK_ENHANCED_BENEFITS,
        FeatureType.METAL_ENHANCED_BENEFITS -> R.drawable.ic_round_star_24

        FeatureType.AIRPORT_LOUNGES,
        FeatureType.LOUNGE_ACCESS,
        FeatureType.METAL_AIRPORT_LOUNGES,
        FeatureType.METAL_lOUNGE_ACCESS -> R.drawable.ic_airport_lounges

        FeatureType.BLACK_PRIORITY_SUPPORT,
        FeatureType.PRIORITY_SUPPORT,
        FeatureType.METAL_PRIORITY_SUPPORT -> R.drawable.ic_priority_support

        // Double-up rewards get the gift card icon, kept apart from the double-up cashback branch
        // above.
        FeatureType.BLACK_DOUBLE_UP_REWARDS,
        FeatureType.DOUBLE_UP_REWARDS,
        FeatureType.METAL_DOUBLE_UP_REWARDS,
        FeatureType.X_DOUBLE_UP_REWARDS -> R.drawable.ic_baseline_card_giftcard_24

        FeatureType.BANK_LEVEL_SECURITY,
        FeatureType.BLACK_BANK_LEVEL_SECURITY,
        FeatureType.METAL_BANK_LEVEL_SECURITY,
        FeatureType.X_BANK_LEVEL_SECURITY -> R.drawable.ic_round_lock_24

        FeatureType.ANTI_EMBARRASSMENT_MODE,
        FeatureType.BLACK_ANTI_EMBARRASSMENT_MODE,
        FeatureType.METAL_ANTI_EMBARRASSMENT_MODE,
        FeatureType.X_ANTI_EMBARRASSMENT_MODE -> R.drawable.ic_block_24

        FeatureType.FEE_FREE_COMMERCIAL_CARDS,
        FeatureType.METAL_FEE_FREE_COMMERCIAL_CARDS,
        FeatureType.METAL_FEE_FREE_COMMERCIAL_CARDS_EU -> R.drawable.ic_domain_24

        FeatureType.CURVE_FLEX,
        FeatureType.BLACK_CURVE_FLEX,
        FeatureType.METAL_CURVE_FLEX,
        FeatureType.X_CURVE_FLEX -> R.drawable.ic_round_calendar_month_24

        // Reuses ic_foreign_atm from the foreign ATM branch above.
        FeatureType.FEE_FREE_INTERNATIONAL_CARDS,
        FeatureType.BLACK_FEE_FREE_INTERNATIONAL_CARDS_EU,
        FeatureType.METAL_FEE_FREE_INTERNATIONAL_CARDS,
        FeatureType.METAL_FEE_FREE_INTERNATIONAL_CARDS_EU,
        FeatureType.BLACK_FEE_FREE_INTERNATIONAL_CARDS -> R.drawable.ic_foreign_atm

        FeatureType.SECTION_75,
        FeatureType.BLACK_SECTION_75,
        FeatureType.METAL_SECTION_75,
        FeatureType.X_SECTION_75 -> R.drawable.ic_verified_user_24

        // This is the only branch that yields null, and no fallback drawable is chosen here, so
        // callers must handle the null themselves.
        FeatureType.UNKNOWN -> null
    }
}
