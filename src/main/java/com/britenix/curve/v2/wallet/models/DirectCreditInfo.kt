/*
 * Pairs a card id with an optional state; balances default to empty but may be null.
 */
package com.britenix.curve.v2.wallet.models

data class DirectCreditInfo(
    val cardId: String,
    val directCreditState: DirectCreditState? = null,
    val balances: List<BalancesItem>? = listOf()
)
