/*
 * Converts types to codes and back, reading an integer as an enum position.
 */
package com.britenix.curve.v2.wallet.models

class TransactionTypeConverter {

    fun toCategoryType(type: Int) = TransactionType.values()[type]

    fun toInt(transactionType: TransactionType) = transactionType.code
}
