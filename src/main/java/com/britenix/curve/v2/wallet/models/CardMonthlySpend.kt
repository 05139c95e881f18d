/*
 * Mutable holder pairing a card id with a monthly spend amount and its currency.
 */
package com.britenix.curve.v2.wallet.models

class CardMonthlySpend(
    var cardId: String,
    var monthlySpend: Long,
    var cardCurrency: String
)
