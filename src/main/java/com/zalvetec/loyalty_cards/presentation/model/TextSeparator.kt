/*
 * Carries a single letter as a LoyaltyMerchantListEntry, sharing that list type with
 * LoyaltyMerchant.
 */
package com.zalvetec.loyalty_cards.presentation.model

import com.zalvetec.loyalty_cards.presentation.ui.merchants.adapter.LoyaltyMerchantListEntry

data class TextSeparator(val letter: Char) : LoyaltyMerchantListEntry
