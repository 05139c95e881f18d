/*
 * Looks up the drawable resource to show beside each subscription feature, giving many related
 * FeatureType constants the same icon. The single method is a stateless lookup, so calls need no
 * setup and no particular order. UNKNOWN is the only constant without an icon and returns null
 * instead of a default drawable. Some drawables serve more than one group, so changing one
 * resource changes the icon for every group that uses it.
 */
package com.zalvetec.subscribe.mapper

import com.zalvetec.subscribe.R
import com.zalvetec.subscribe.model.FeatureType
import com.zalvetec.subscribe.model.FeatureType.*

class FeatureImageMapper {
    // Returns an Int drawable id for every FeatureType except UNKNOWN. For example, BLACK_ZERO_FX
    // gives R.drawable.ic_fx, and UNKNOWN gives null.
    fun mapTypeToImage(featureType: FeatureType): Int? {
        // This when is returned as a value with no else branch, so it must list every FeatureType
        // constant. A new constant will not compile until it is added to one of the groups below.
        return when (featureType) {
            // Wallet, group, live-load and all-cards-in-one constants all resolve to the
            // all-in-one icon.
            BLUE_ALL_CARDS_IN_ONE,
            BLUE_ALL_CARDS_IN_ONE_V2,
            BLACK_ALL_CARDS_IN_ONE,
            METAL_ALL_CARDS_IN_ONE,
            X_ALL_CARDS_IN_ONE,
            LIMITED_CARDS_IN_ONE,
            BLACK_UNLIMITED_WALLET,
            UNLIMITED_WALLET,
            METAL_UNLIMITED_WALLET,
            FIVE_WALLET_FUNDING_SOURCES,
            GROUP_WALLET,
            GROUP_SUPERCHARGE_MONEY,
            GROUP_REWARDS,
            GROUP_SECURE,
            GROUP_RULE_MONEY,
            GROUP_TRAVEL,
            GROUP_MORE_BENEFITS,
            X_FWFS,
            BLUE_LIVE_LOAD_US,
            LIVE_LOAD,
            ALL_CARDS_IN_ONE -> R.drawable.ic_all_in_one

            CASHBACK,
            BLUE_CURVE_CASHBACK,
            BLACK_CURVE_CASHBACK,
            METAL_CURVE_CASHBACK,
            CURVE_CASHBACK,
            BLACK_CASHBACK,
            METAL_CASHBACK,
            X_CASHBACK,
            BLUE_CURVE_CASHBACK_US -> R.drawable.ic_curve_cashback

            // Double-up cashback gets its own icon, separate from the plain cashback group above.
            DOUBLE_UP_CASHBACK,
            BLACK_DOUBLE_UP_CASHBACK,
            METAL_DOUBLE_UP_CASHBACK -> R.drawable.ic_speed_2x_24

            // Both the zero-FX and killer-FX variants, including the EU and legacy ones, share the
            // fx icon.
            ZERO_FX,
            BLUE_ZERO_FX,
            BLUE_ZERO_FX_V2,
            BLUE_ZERO_FX_EU,
            BLUE_ZERO_FX_EU_V2,
            X_FX,
            X_0FX_EU,
            BLACK_ZERO_FX,
            BLACK_ZERO_FX_EU,
            BLACK_ZERO_FX_LEGACY,
            METAL_ZERO_FX,
            METAL_ZERO_FX_EU,
            BLACK_KILLER_FX,
            BLACK_KILLER_FX_EU,
            METAL_KILLER_FX,
            METAL_KILLER_FX_EU,
            X_KILLER_FX,
            X_KILLER_FX_EU,
            KILLER_FX -> R.drawable.ic_fx

            BLUE_FRONTED,
            BLUE_FRONTED_EU,
            BLACK_FRONTED,
            BLACK_FRONTED_EU,
            METAL_FRONTED,
            METAL_FRONTED_EU,
            X_FRONTED,
            X_FRONTED_EU,
            FRONTED -> R.drawable.ic_curve_fronted

            // The fee-free international cards group further down reuses ic_foreign_atm, so
            // replacing this drawable changes that group too.
            BLUE_FOREIGN_ATM,
            BLUE_FOREIGN_ATM_EU,
            BLUE_ATM_WITHDRAWLS_US,
            BLACK_FOREIGN_ATM,
            BLACK_FOREIGN_ATM_EU,
            BLACK_FOREIGN_ATM_LEGACY,
            METAL_FOREIGN_ATM,
            METAL_FOREIGN_ATM_EU,
            METAL_FOREIGN_ATM_WITHDRAWALS,
            METAL_FOREIGN_ATM_WITHDRAWALS_EU,
            X_FOREIGN_ATM,
            X_FOREIGN_ATM_EU,
            FOREIGN_ATM -> R.drawable.ic_foreign_atm

            // The Curve credit group further down also uses ic_generic_card, so changes to this
            // drawable affect both groups.
            AMEX,
            BLACK_AMEX_USAGE,
            BLACK_AMEX_USAGE_EU,
            METAL_AMEX_USAGE -> R.drawable.ic_generic_card

            TICKET_CANCELLATION,
            BLACK_TICKET_CANCELLATION_UK,
            BLACK_TICKET_CANCELLATION_EU,
            METAL_TICKET_CANCELLATION_UK,
            METAL_TICKET_CANCELLATION_EU -> R.drawable.ic_ticket

            EXTENDED_WARRANTY,
            BLACK_EXTENDED_WARRANTY_UK,
            BLACK_EXTENDED_WARRANTY_EU,
            METAL_EXTENDED_WARRANTY_UK,
            METAL_EXTENDED_WARRANTY_EU -> R.drawable.ic_badge

            GBIT,
            BLUE_GBIT,
            BLACK_GBIT,
            METAL_GBIT,
            X_GBIT -> R.drawable.ic_gbit

            // Commercial card fee variants, EU included, use the business icon. The fee-free
            // commercial cards group has a separate domain icon.
            COMMERCIAL_CARD_FEES,
            BLUE_COMMERCIAL_CARD_FEES,
            BLUE_COMMERCIAL_CARD_FEES_EU,
            BLACK_COMMERCIAL_CARD_FEES,
            BLACK_COMMERCIAL_CARD_FEES_EU,
            METAL_COMMERCIAL_CARD_FEES,
            METAL_COMMERCIAL_CARD_FEES_EU,
            X_COMMERCIAL_CARD_FEES,
            X_COMMERCIAL_CARD_FEES_EU -> R.drawable.ic_business_24

            METAL_FOREIGN_CARD_FEES,
            METAL_FOREIGN_CARD_FEES_EU,
            X_FOREIGN_CARD_FEES,
            BLACK_FOREIGN_CARD_FEES,
            BLACK_FOREIGN_CARD_FEES_EU,
            BLUE_FOREIGN_CARD_FEES,
            BLUE_FOREIGN_CARD_FEES_EU,
            X_FOREIGN_CARD_FEES_EU -> R.drawable.ic_foreign_fc

            // Google Pay and Apple Pay, including the US variants, share one icon.
            GOOGLE_PAY,
            APPLE_PAY,
            BLUE_GOOGLE_PAY_US,
            BLUE_APPLE_PAY_US -> R.drawable.ic_x_pay

            SMART_RULES,
            BLUE_SMART_RULES,
            BLUE_SMART_RULES_V2,
            BLACK_SMART_RULES,
            METAL_SMART_RULES,
            X_SMART_RULES,
            BLUE_SMART_RULES_US -> R.drawable.ic_smart_rules

            // This group shares ic_generic_card with the Amex group above.
            CURVE_CREDIT,
            BLUE_CURVE_CREDIT_US -> R.drawable.ic_generic_card

            // The metal card and Curve card constants use the same card icon.
            CURVE_METAL_CARD,
            METAL_CURVE_CARD,
            METAL_CARD,
            CURVE_CARD -> R.drawable.ic_metal_card

            // Enhanced benefits and everyday cashback share the star icon, not the cashback icon
            // used higher up.
            BLACK_ENHANCED_BENEFITS,
            METAL_ENHANCED_BENEFITS,
            BLACK_EVERYDAY_CASHBACK,
            EVERYDAY_CASHBACK,
            METAL_EVERYDAY_CASHBACK -> R.drawable.ic_round_star_24

            // Lounge access and airport lounge constants resolve to the same icon.
            METAL_lOUNGE_ACCESS,
            METAL_AIRPORT_LOUNGES,
            AIRPORT_LOUNGES,
            LOUNGE_ACCESS -> R.drawable.ic_airport_lounges

            PRIORITY_SUPPORT,
            METAL_PRIORITY_SUPPORT,
            BLACK_PRIORITY_SUPPORT -> R.drawable.ic_priority_support

            // Double-up rewards use the gift card icon, not the 2x icon given to double-up
            // cashback.
            DOUBLE_UP_REWARDS,
            METAL_DOUBLE_UP_REWARDS,
            BLACK_DOUBLE_UP_REWARDS,
            X_DOUBLE_UP_REWARDS -> R.drawable.ic_baseline_card_giftcard_24

            BANK_LEVEL_SECURITY,
            X_BANK_LEVEL_SECURITY,
            METAL_BANK_LEVEL_SECURITY,
            BLACK_BANK_LEVEL_SECURITY -> R.drawable.ic_round_lock_24

            ANTI_EMBARRASSMENT_MODE,
            METAL_ANTI_EMBARRASSMENT_MODE,
            BLACK_ANTI_EMBARRASSMENT_MODE,
            X_ANTI_EMBARRASSMENT_MODE -> R.drawable.ic_block_24

            METAL_FEE_FREE_COMMERCIAL_CARDS,
            METAL_FEE_FREE_COMMERCIAL_CARDS_EU,
            FEE_FREE_COMMERCIAL_CARDS -> R.drawable.ic_domain_24

            CURVE_FLEX,
            METAL_CURVE_FLEX,
            BLACK_CURVE_FLEX,
            X_CURVE_FLEX -> R.drawable.ic_round_calendar_month_24

            // This group uses the same drawable as the foreign ATM group, so the two change
            // together.
            BLACK_FEE_FREE_INTERNATIONAL_CARDS,
            BLACK_FEE_FREE_INTERNATIONAL_CARDS_EU,
            METAL_FEE_FREE_INTERNATIONAL_CARDS,
            METAL_FEE_FREE_INTERNATIONAL_CARDS_EU,
            FEE_FREE_INTERNATIONAL_CARDS -> R.drawable.ic_foreign_atm

            SECTION_75,
            X_SECTION_75,
            METAL_SECTION_75,
            BLACK_SECTION_75 -> R.drawable.ic_verified_user_24

            // This is the only branch that yields null, so callers must handle a missing icon for
            // UNKNOWN.
            UNKNOWN -> null
        }
    }
}
