/*
 * Declares the LoanType schema enum, with the same FLEX_CARD and SNPL strings as
 * LoanApplicationType but as a separate Kotlin type.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

enum class LoanType(val rawValue: String) {
    FLEX_CARD("FLEX_CARD"),

    SNPL("SNPL"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "LoanType",
            listOf("FLEX_CARD", "SNPL")
        )

        fun knownValues(): Array<LoanType> = arrayOf(
            FLEX_CARD,
            SNPL,
        )

        /**
         * Returns the constant whose rawValue equals the input, else UNKNOWN__, so it never throws
         * on unexpected input.
         */
        fun safeValueOf(rawValue: String): LoanType {
            LoanType.values().forEach {
                if (it.rawValue == rawValue) return it 
            }

            return com.zalvetec.graphql.apolloGateway.type.LoanType.UNKNOWN__
        }
    }
}
