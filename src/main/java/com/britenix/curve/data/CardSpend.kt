/*
 * Spend totals tied to one card id; toString prints that id and the raw per-key amount lists.
 */
package com.britenix.curve.data

class CardSpend(
    val cardId: String,
    numberOfTransactions: Int,
    amounts: Map<String, List<CurrencyAmount>> = emptyMap()
) : Spend(numberOfTransactions, amounts) {

    override fun toString(): String {
        return java.lang.String.format("Card %s amounts: %s", cardId, amounts)
    }
}
