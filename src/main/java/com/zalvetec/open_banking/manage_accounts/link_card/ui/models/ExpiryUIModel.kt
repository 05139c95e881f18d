/*
 * Holds a card's expiry month and year, as the mapper copies them.
 */
package com.zalvetec.open_banking.manage_accounts.link_card.ui.models

data class ExpiryUIModel(
    val month: Int,
    val year: Int
)
