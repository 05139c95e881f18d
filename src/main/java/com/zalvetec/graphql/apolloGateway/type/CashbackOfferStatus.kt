/*
 * Maps the three values of the GraphQL CashbackOfferStatus enum to constants, with UNKNOWN__
 * catching anything else.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

enum class CashbackOfferStatus(val rawValue: String) {

    ACTIVE("ACTIVE"),
    EXPIRED("EXPIRED"),
    INACTIVE("INACTIVE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("CashbackOfferStatus", listOf("ACTIVE", "EXPIRED", "INACTIVE"))

        /**
         * Three constants; UNKNOWN__ is left out.
         */
        fun knownValues(): Array<CashbackOfferStatus> {
            return arrayOf(
                ACTIVE,
                EXPIRED,
                INACTIVE
            )
        }

        /**
         * Exact match against rawValue, so a lowercase "active" resolves to UNKNOWN__, not ACTIVE.
         */
        fun safeValueOf(rawValue: String): CashbackOfferStatus {
            return values().firstOrNull { it.rawValue == rawValue }
                ?: UNKNOWN__
        }
    }
}
