/*
 * Display status for list rows; UNKNOWN absorbs any unmapped source value.
 */
package com.zalvetec.credit.faafs.repaidtransactions.usecase

enum class CreditFaafsPastTransactionStatus {
    COMPLETED,
    PENDING,
    FAILED,
    CANCELLED,
    UNKNOWN
}
