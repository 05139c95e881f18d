/*
 * Enumerates the kinds of credit product, plus an UNKNOWN entry.
 */
package com.zalvetec.credit.model

enum class CreditProductType {
    DCS,
    IBL,
    SME,
    FAAFS,
    FAAFS_CREDIT_BIN,
    UNKNOWN
}
