/*
 * Defines the UI states of the merchant list: loaded merchants with an optional list of top
 * merchants, or no merchants at all.
 */
package com.zalvetec.loyalty_cards.presentation.ui.merchants

import com.zalvetec.loyalty_cards.presentation.model.LoyaltyMerchant
import io.uniflow.core.flow.data.UIState

sealed class LoyaltyMerchantListState : UIState() {
    data class Loaded(val merchants: List<LoyaltyMerchant>, val topMerchants: List<LoyaltyMerchant>? = null) : LoyaltyMerchantListState()

    object NoMerchants : LoyaltyMerchantListState()
}
