/*
 * Lists loan kinds, with UNKNOWN as a separate value beside the two named ones.
 */
package com.zalvetec.credit.faafs.model

enum class LoanType {
    SNPL,
    FLEX_CARD,
    UNKNOWN
}
