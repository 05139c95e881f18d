/*
 * Common marker type for rows the merchant list adapter accepts; it declares no members.
 */
package com.zalvetec.loyalty_cards.presentation.ui.merchants.adapter

interface LoyaltyMerchantListEntry
