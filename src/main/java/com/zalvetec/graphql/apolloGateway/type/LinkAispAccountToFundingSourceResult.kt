/*
 * Maps the raw strings of the LinkAispAccountToFundingSourceResult schema enum to Kotlin
 * constants, with UNKNOWN__ catching any string other than the two known values.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

enum class LinkAispAccountToFundingSourceResult(val rawValue: String) {
    /**
     * the link was unsuccessful.
     */
    FAILED("FAILED"),

    /**
     * the link was successful.
     */
    SUCCESSFUL("SUCCESSFUL"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "LinkAispAccountToFundingSourceResult",
            listOf("FAILED", "SUCCESSFUL")
        )

        fun knownValues(): Array<LinkAispAccountToFundingSourceResult> = arrayOf(
            FAILED,
            SUCCESSFUL,
        )

        /**
         * Walks every constant, UNKNOWN__ included, and returns the first whose rawValue equals
         * the input exactly, so "SUCCESSFUL" gives SUCCESSFUL, while "successful" or a blank
         * string falls through to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): LinkAispAccountToFundingSourceResult {
            LinkAispAccountToFundingSourceResult.values().forEach {
                if (it.rawValue == rawValue) return it 
            }

            return com.zalvetec.graphql.apolloGateway.type.LinkAispAccountToFundingSourceResult.UNKNOWN__
        }
    }
}
