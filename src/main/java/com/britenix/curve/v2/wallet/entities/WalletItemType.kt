/*
 * Parses wallet item type strings into WalletItemType, ignoring case. Both "direct-credit" and
 * "directcredit" in any case map to DIRECT_CREDIT.
 */
package com.britenix.curve.v2.wallet.entities

import java.util.Locale

enum class WalletItemType {
        CARD,
        AMEXPOT,
        REWARDS,
        ADD_CARD,
        DIRECT_CREDIT,
        FLEX,
        PAYPAL;

    companion object {
        /**
         * An unknown name makes valueOf throw IllegalArgumentException. fromOrNull returns null
         * instead.
         */
        fun from(type: String) = if (type.uppercase().replace("-", "") == "DIRECTCREDIT") {
            DIRECT_CREDIT
        } else {
            valueOf(type.uppercase(Locale.US))
        }

        fun fromOrNull(type: String): WalletItemType? =
            if (type.uppercase().replace("-", "") == "DIRECTCREDIT") {
                DIRECT_CREDIT
            } else {
                values().find {
                    type.uppercase(Locale.US) == it.name
                }
            }
    }
}
