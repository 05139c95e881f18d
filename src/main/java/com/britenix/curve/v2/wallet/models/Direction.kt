/*
 * Marks an entry as DEBIT or CREDIT, with UNDEFINED when it is neither.
 */
package com.britenix.curve.v2.wallet.models

enum class Direction {
    DEBIT, CREDIT, UNDEFINED,
}
