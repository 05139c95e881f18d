/*
 * Maps market code strings to enum constants and falls back to Unknown when no constant's
 * stringValue matches.
 */
package com.zalvetec.data.userFeatures.domain

enum class UserMarketType(val stringValue: String) {
    EEA("MARKET_EEA"),
    UK("MARKET_UK"),
    US("MARKET_US"),
    Unspecified("MARKET_UNSPECIFIED"),
    Unknown("MARKET_UNKNOWN");

    companion object {
        /**
         * The match is exact and case-sensitive, so "MARKET_UK" gives UK but "market_uk" gives
         * Unknown.
         */
        fun fromStringValue(value: String): UserMarketType {
            values().forEach {
                if(it.stringValue == value) return it
            }

            return Unknown
        }
    }
}
