/*
 * Display data for one card row, with a flag marking the chosen card.
 */
package com.zalvetec.select_transfer_card.ui

data class CardModel(
    val id: String,
    val image: String,
    val title: String,
    val subtitle: String,
    val selected: Boolean,
    val expireMonth: Int,
    val expireYear: Int
)
