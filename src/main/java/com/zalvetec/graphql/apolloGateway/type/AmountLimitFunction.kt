package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

enum class AmountLimitFunction(val rawValue: String)
{
    EQUAL("EQUAL"),
    GREATER_THAN("GREATER_THAN"),
    GREATER_THAN_EQUAL_TO("GREATER_THAN_EQUAL_TO"),
    LESS_THAN("LESS_THAN"),
    LESS_THAN_EQUAL_TO("LESS_THAN_EQUAL_TO"),
    /**
     * Target value for unknown enum values. If a client ends up receiving an enum value that wasn't present at
     * compile-time, its value will be replaced with this one.
     */
    UNKNOWN__("UNKNOWN__");

    companion object
    {
        // Must list the same names as knownValues. UNKNOWN__ stays out because the schema does not
        // define it.
        val type: EnumType = EnumType(
            name = "AmountLimitFunction",
            values = listOf("EQUAL", "GREATER_THAN", "GREATER_THAN_EQUAL_TO", "LESS_THAN", "LESS_THAN_EQUAL_TO")
        )

        /**
         * All known values of this enum. The [UNKNOWN__] target value is omitted on purpose.
         */
        fun knownValues(): Array<AmountLimitFunction> = arrayOf(
            AmountLimitFunction.EQUAL,
            AmountLimitFunction.GREATER_THAN,
            AmountLimitFunction.GREATER_THAN_EQUAL_TO,
            AmountLimitFunction.LESS_THAN,
            AmountLimitFunction.LESS_THAN_EQUAL_TO
        )

        // Scans every entry, including UNKNOWN__. An unrecognised or differently cased string
        // yields UNKNOWN__ rather than an exception.
        fun safeValueOf(rawValue: String): AmountLimitFunction = AmountLimitFunction.values().find {
            it.rawValue == rawValue
        } ?: AmountLimitFunction.UNKNOWN__
    }
}
