/*
 * Holds one wallet card as the link-card list shows it, with selection and loading flags.
 */
package com.zalvetec.open_banking.manage_accounts.link_card.ui.models

data class EligibleCard(
    val id: String,
    val nickname: String,
    val imageUrl: String?,
    val lastFourDigits: String,
    val expiry: ExpiryUIModel,
    val isSelected: Boolean,
    val isLoading: Boolean
)
