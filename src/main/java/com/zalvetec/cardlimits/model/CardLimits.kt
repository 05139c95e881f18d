/*
 * Groups a card's limits: nullable today and per-transaction amounts, plus pos and atm sets, each
 * with nullable daily, monthly and yearly spent/max pairs.
 */
package com.zalvetec.cardlimits.model

data class CardLimits(
    val todayLimit: Amount?,
    val perTransactionAmount: Amount?,
    val pos: CardLimitsAmounts,
    val atm: CardLimitsAmounts
) {
    data class SpentAndMaxAmounts(
        val spentAmount: Amount,
        val maxAmount: Amount
    )

    data class CardLimitsAmounts(
        val daily: SpentAndMaxAmounts?,
        val monthly: SpentAndMaxAmounts?,
        val yearly: SpentAndMaxAmounts?
    )
}
