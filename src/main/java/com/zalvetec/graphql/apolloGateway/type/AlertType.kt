package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

enum class AlertType(val rawValue: String)
{
    ADDRESS("ADDRESS"),
    DOCANDSELFIE("DOCANDSELFIE"),
    /**
     * UNKNOWN is a real schema value. It is distinct from UNKNOWN__, which only stands in for
     * strings this build does not know.
     */
    UNKNOWN("UNKNOWN"),
    /**
     * Target value for unknown enum values. If a client ends up receiving an enum value that wasn't present at
     * compile-time, its value will be replaced with this one.
     */
    UNKNOWN__("UNKNOWN__");

    companion object
    {
        val type: EnumType = EnumType(
            name = "AlertType",
            values = listOf("ADDRESS", "DOCANDSELFIE", "UNKNOWN")
        )

        /**
         * All known values of this enum. The [UNKNOWN__] target value is omitted on purpose.
         */
        fun knownValues(): Array<AlertType> = arrayOf(
            AlertType.ADDRESS,
            AlertType.DOCANDSELFIE,
            AlertType.UNKNOWN
        )

        // Matches rawValue exactly and is case-sensitive. Anything unmatched maps to UNKNOWN__
        // instead of throwing as valueOf would.
        fun safeValueOf(rawValue: String): AlertType = AlertType.values().find {
            it.rawValue == rawValue
        } ?: AlertType.UNKNOWN__
    }
}
