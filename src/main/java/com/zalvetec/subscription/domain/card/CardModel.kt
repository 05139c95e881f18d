/*
 * Display model for one saved card, built from a ValidCard by Mapper with selection initially off.
 */
package com.zalvetec.subscription.domain.card

data class CardModel(
    val id: String,
    val image: String,
    val title: String,
    val subtitle: String,

    val selected: Boolean,

    val expireMonth: Int,
    val expireYear: Int,

    val lastFourDigits: String,
)
