/*
 * Immutable card record that can be put in a Bundle, holding display text, image, selection flag,
 * expiry and last four digits.
 */
package com.zalvetec.upgradesubscription.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Card(
    val id: String,
    val image: String,
    val title: String,
    val subtitle: String,
    val selected: Boolean,
    val expireMonth: Int,
    val expireYear: Int,
    val lastFourDigits: String
) : Parcelable
