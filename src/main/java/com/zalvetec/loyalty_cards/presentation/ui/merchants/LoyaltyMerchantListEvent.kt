/*
 * Uniflow UI events for the merchant list. The two navigation events carry the chosen merchant,
 * for manual input or for the scanner. The status events are data-free singletons: no top
 * merchants, no network, unhandled error and loading.
 */
package com.zalvetec.loyalty_cards.presentation.ui.merchants

import com.zalvetec.loyalty_cards.presentation.model.LoyaltyMerchant
import io.uniflow.core.flow.data.UIEvent

sealed class LoyaltyMerchantListEvent : UIEvent() {
    data class GoToManualInput(val merchant: LoyaltyMerchant) : LoyaltyMerchantListEvent()
    data class GoToScanner(val merchant: LoyaltyMerchant) : LoyaltyMerchantListEvent()

    object NoTopMerchants : LoyaltyMerchantListEvent()
    object NoNetwork : LoyaltyMerchantListEvent()
    object UnhandledError : LoyaltyMerchantListEvent()
    object Loading : LoyaltyMerchantListEvent()
}
