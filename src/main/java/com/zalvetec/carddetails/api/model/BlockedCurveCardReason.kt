/*
 * Maps reason strings to enum constants, and any string that matches no constant becomes UNKNOWN.
 */
package com.zalvetec.carddetails.api.model

enum class BlockedCurveCardReason(val type: String) {
    CURVE_CARD_BLOCKED_REASON_PIN("CURVE_CARD_BLOCKED_REASON_PIN"),
    CURVE_CARD_BLOCKED_REASON_CVC("CURVE_CARD_BLOCKED_REASON_CVC"),
    UNKNOWN("");

    companion object {

        /**
         * Scans every constant in turn, so "CURVE_CARD_BLOCKED_REASON_CVC" gives the CVC constant
         * and an unmatched string gives UNKNOWN.
         */
        fun byType(type: String): BlockedCurveCardReason =
            BlockedCurveCardReason.values().find { it.type == type } ?: UNKNOWN

    }
}
