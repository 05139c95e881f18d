/*
 * Mirrors the schema enum CreditProductProfileState as ten schema constants plus UNKNOWN__, each
 * carrying its wire string in rawValue. The companion's type and knownValues cover only the ten,
 * while safeValueOf accepts any other string by returning UNKNOWN__.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

enum class CreditProductProfileState(val rawValue: String) {
        APPROVED("APPROVED"),
        BLOCKED("BLOCKED"),
        DECLINED("DECLINED"),
        ELIGIBLE("ELIGIBLE"),
        NEVER_ELIGIBLE("NEVER_ELIGIBLE"),
        NOT_ELIGIBLE("NOT_ELIGIBLE"),
        ONBOARDING("ONBOARDING"),
        REAPPLICATION_ELIGIBLE("REAPPLICATION_ELIGIBLE"),
        UNDER_REVIEW("UNDER_REVIEW"),
        WAITLIST("WAITLIST"),
        UNKNOWN__("UNKNOWN__")
        ;

        companion object {
            val type: EnumType = EnumType("CreditProductProfileState", listOf("APPROVED", "BLOCKED", "DECLINED", "ELIGIBLE", "NEVER_ELIGIBLE", "NOT_ELIGIBLE", "ONBOARDING", "REAPPLICATION_ELIGIBLE", "UNDER_REVIEW", "WAITLIST"))

            fun knownValues(): Array<CreditProductProfileState> {
                return arrayOf(APPROVED, BLOCKED, DECLINED, ELIGIBLE, NEVER_ELIGIBLE, NOT_ELIGIBLE, ONBOARDING, REAPPLICATION_ELIGIBLE, UNDER_REVIEW, WAITLIST)
            }

            /**
             * Because values() includes UNKNOWN__, the string "UNKNOWN__" itself also maps to that
             * constant.
             */
            fun safeValueOf(rawValue: String): CreditProductProfileState = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }
}
