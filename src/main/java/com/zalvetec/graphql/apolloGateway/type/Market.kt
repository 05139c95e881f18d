/*
 * Maps the Market schema enum, four regional market codes including MARKET_UNSPECIFIED, to
 * constants, with UNKNOWN__ as the fallback for any other string.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

/**
 * Market represents different target markets.
 */
enum class Market(val rawValue: String) {
    /**
     * European Economic Area
     */
    MARKET_EEA("MARKET_EEA"),

    /**
     * United Kingdom
     */
    MARKET_UK("MARKET_UK"),

    /**
     * Unspecified
     */
    MARKET_UNSPECIFIED("MARKET_UNSPECIFIED"),

    /**
     * United States
     */
    MARKET_US("MARKET_US"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * MARKET_UNSPECIFIED is a real schema value listed here, unlike UNKNOWN__, which exists
         * only on the client.
         */
        val type: EnumType = EnumType(
            "Market",
            listOf("MARKET_EEA", "MARKET_UK", "MARKET_UNSPECIFIED", "MARKET_US")
        )

        fun knownValues(): Array<Market> = arrayOf(
            MARKET_EEA,
            MARKET_UK,
            MARKET_UNSPECIFIED,
            MARKET_US,
        )

        /**
         * Exact match: "MARKET_UK" gives MARKET_UK, but "UK" gives UNKNOWN__, not
         * MARKET_UNSPECIFIED.
         */
        fun safeValueOf(rawValue: String): Market {
            Market.values().forEach {
                if (it.rawValue == rawValue) return it 
            }

            return com.zalvetec.graphql.apolloGateway.type.Market.UNKNOWN__
        }
    }
}
