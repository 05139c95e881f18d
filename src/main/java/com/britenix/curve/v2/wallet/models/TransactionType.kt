/*
 * Lists the two transaction types, personal and business, each with an integer code.
 */
package com.britenix.curve.v2.wallet.models

enum class TransactionType(val code: Int) {
    PERSONAL(0),
    BUSINESS(1),
}
