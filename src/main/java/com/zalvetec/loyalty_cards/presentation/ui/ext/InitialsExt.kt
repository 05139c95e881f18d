/*
 * Joins the first character of each space-separated word, so "Gold Club" gives "GC"; blank strings
 * come back unchanged.
 */
package com.zalvetec.loyalty_cards.presentation.ui.ext

interface InitialsExt {
  fun String.getInitials(): String = if (this.isBlank() || this.isNullOrEmpty()) this else split(" ")
    .mapNotNull { it.firstOrNull() }
    .joinToString("")
    .trim()
}
