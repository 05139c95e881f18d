/*
 * Lists the transaction labels, each with an integer code, and finds a label by its code.
 */
package com.britenix.curve.v2.wallet.models

enum class TransactionLabel(val code: Int) {
    UNDEFINED(0),
    ATM(1),
    RECURRING(2),
    REFUND(3),
    REFUNDED(4),
    PENDING(5),
    CANCELLED(6),
    TOPUP(7),
    P2P_REJECTED(8),
    P2P_EXPIRED(9),
    DECLINES(10),
    SPLIT(11);

    companion object {
        /**
         * Returns null when code is null or matches no label; each code here equals the label's
         * position.
         */
        fun get(code: Int?): TransactionLabel? {
            return values().firstOrNull { code != null && it.code == code }
        }
    }
}
