/*
 * Enumerates loan statuses; each constant's status string matches its own name exactly, so status
 * and name give the same text.
 */
package com.zalvetec.credit.ibl.common.model

enum class LoanStatus(val status: String) {
    LIVE("LIVE"),
    COMPLETED("COMPLETED"),
    PENDING("PENDING"),
    VOIDED("VOIDED"),
    SUSPENDED("SUSPENDED"),
    ACCEPTED("ACCEPTED"),
    CANCELLED("CANCELLED"),
    PENDING_CANCELLED("PENDING_CANCELLED"),
    PENDING_WRITTEN_DOWN("PENDING_WRITTEN_DOWN"),
    WRITTEN_DOWN("WRITTEN_DOWN"),
    UNKNOWN("UNKNOWN")
}
