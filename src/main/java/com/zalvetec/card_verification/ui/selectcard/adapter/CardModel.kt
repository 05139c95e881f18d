/*
 * Immutable data for one selectable card row: title, image URL, selection flag, last four digits
 * and expiry.
 */
package com.zalvetec.card_verification.ui.selectcard.adapter

data class CardModel(
    val id: String,
    val image: String?,
    val title: String,
    val selected: Boolean,
    val last4Digits: String,
    val expireMonth: String,
    val expireYear: String,
)
