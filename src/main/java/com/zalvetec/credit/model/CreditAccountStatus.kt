/*
 * Enumerates credit account states, including an UNKNOWN value.
 */
package com.zalvetec.credit.model

enum class CreditAccountStatus {
    BLOCKED,
    CLOSED,
    DEFAULTED,
    EXPIRED,
    FORBEARANCE,
    LIVE,
    OVERDUE,
    SUSPENDED,
    UNKNOWN,
    ;
}
