/*
 * Converts labels to integers and back, reading an integer as the label's position, so values
 * outside 0 to 11 throw.
 */
package com.britenix.curve.v2.wallet.models

class TransactionLabelConverter {
    fun toCategoryLabel(label: Int) = TransactionLabel.values()[label]

    fun toInt(transactionLabel: TransactionLabel) = transactionLabel.code
}
