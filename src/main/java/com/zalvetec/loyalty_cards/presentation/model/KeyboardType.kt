/*
 * Two keyboard choices, ALL or NUMERIC, stored per merchant in LoyaltyMerchant.keyboardType.
 */
package com.zalvetec.loyalty_cards.presentation.model

enum class KeyboardType {
    ALL,
    NUMERIC
}
