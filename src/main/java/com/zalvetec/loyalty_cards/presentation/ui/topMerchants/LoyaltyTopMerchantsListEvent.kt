/*
 * One-off signals from the top-merchant view model: loading, three failure kinds, and navigation
 * to add a card for the chosen merchant.
 */
package com.zalvetec.loyalty_cards.presentation.ui.topMerchants

import com.zalvetec.loyalty_cards.presentation.model.LoyaltyMerchant
import io.uniflow.core.flow.data.UIEvent

sealed class LoyaltyTopMerchantsListEvent : UIEvent() {
    object Loading : LoyaltyTopMerchantsListEvent()
    object NoNetwork : LoyaltyTopMerchantsListEvent()
    object NoMerchants : LoyaltyTopMerchantsListEvent()
    object UnhandledError : LoyaltyTopMerchantsListEvent()
    data class GoToAddCard(val merchant: LoyaltyMerchant) : LoyaltyTopMerchantsListEvent()
}
