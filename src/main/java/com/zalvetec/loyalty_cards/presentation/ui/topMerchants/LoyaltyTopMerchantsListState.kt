/*
 * The only state the list screen holds is the merchants from a successful fetch; failures arrive
 * as events instead.
 */
package com.zalvetec.loyalty_cards.presentation.ui.topMerchants

import com.zalvetec.loyalty_cards.presentation.model.LoyaltyMerchant
import io.uniflow.core.flow.data.UIState

sealed class LoyaltyTopMerchantsListState : UIState() {
    data class Loaded(val merchants: List<LoyaltyMerchant>) : LoyaltyTopMerchantsListState()
}
