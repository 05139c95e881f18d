/*
 * Represents the LoanApplicationType schema enum with two known values, FLEX_CARD and SNPL, plus
 * UNKNOWN__ for any other string passed to safeValueOf.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

enum class LoanApplicationType(val rawValue: String) {
    FLEX_CARD("FLEX_CARD"),

    SNPL("SNPL"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "LoanApplicationType",
            listOf("FLEX_CARD", "SNPL")
        )

        /**
         * Omits UNKNOWN__, so it names the same two values as the list in type.
         */
        fun knownValues(): Array<LoanApplicationType> = arrayOf(
            FLEX_CARD,
            SNPL,
        )

        fun safeValueOf(rawValue: String): LoanApplicationType {
            LoanApplicationType.values().forEach {
                if (it.rawValue == rawValue) return it 
            }

            return com.zalvetec.graphql.apolloGateway.type.LoanApplicationType.UNKNOWN__
        }
    }
}
