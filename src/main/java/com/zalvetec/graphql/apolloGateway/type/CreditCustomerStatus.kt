/*
 * Mirrors the schema enum CreditCustomerStatus, where safeValueOf maps a server string to its
 * constant by rawValue and falls back to UNKNOWN__, which type and knownValues omit.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

enum class CreditCustomerStatus(val rawValue: String) {
        BLOCKED("BLOCKED"),
        CLOSED("CLOSED"),
        DEFAULTED("DEFAULTED"),
        FORBEARANCE("FORBEARANCE"),
        LIVE("LIVE"),
        OVERDUE("OVERDUE"),
        SUSPENDED("SUSPENDED"),
        UNKNOWN__("UNKNOWN__")
        ;

        companion object {
            val type: EnumType = EnumType("CreditCustomerStatus", listOf("BLOCKED", "CLOSED", "DEFAULTED", "FORBEARANCE", "LIVE", "OVERDUE", "SUSPENDED"))

            fun knownValues(): Array<CreditCustomerStatus> {
                return arrayOf(BLOCKED, CLOSED, DEFAULTED, FORBEARANCE, LIVE, OVERDUE, SUSPENDED)
            }

            /**
             * Scans all eight constants in order, so an unlisted status such as "PAUSED" yields
             * UNKNOWN__ rather than an exception.
             */
            fun safeValueOf(rawValue: String): CreditCustomerStatus = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }
}
