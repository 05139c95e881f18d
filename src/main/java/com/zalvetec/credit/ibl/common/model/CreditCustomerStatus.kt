package com.zalvetec.credit.ibl.common.model

/**
 * This enum represents the credit customer's status.
 */
enum class CreditCustomerStatus {
    BLOCKED,
    CLOSED,
    DEFAULTED,
    FORBEARANCE,
    LIVE,
    OVERDUE,
    SUSPENDED,
    UNKNOWN;

    /**
     * Only BLOCKED counts here; SUSPENDED, DEFAULTED and CLOSED all return false.
     */
    val isBlocked: Boolean
        get() = this == BLOCKED
}
