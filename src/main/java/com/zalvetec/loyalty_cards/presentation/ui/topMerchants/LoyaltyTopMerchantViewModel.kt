/*
 * Loads a list of top merchants for the UI using the uniflow data flow. getTopMerchantsList calls
 * GetTopMerchants inside an action, sends Loading first unless asked to be silent, then turns a
 * success into a Loaded state and each failure into a one-off event. Selecting a merchant sends a
 * navigation event that carries it.
 */
package com.zalvetec.loyalty_cards.presentation.ui.topMerchants

import com.zalvetec.loyalty_cards.presentation.model.LoyaltyMerchant
import com.zalvetec.loyalty_cards.presentation.usecase.GetTopMerchants
import com.zalvetec.loyalty_cards.presentation.usecase.GetTopMerchantsResult
import io.uniflow.android.AndroidDataFlow

/**
 * The Loyalty Top Merchant List ViewModel.
 */
internal class LoyaltyTopMerchantViewModel(
    private val getTopMerchants: GetTopMerchants
) :
    AndroidDataFlow() {

    private var defaultSilently: Boolean = false
    /**
     * When the caller gives no size, nine merchants are requested.
     */
    private val defaultSize: Int = 9

    fun getTopMerchantsList(
        size: Int = defaultSize,
        silently: Boolean = defaultSilently,
        fromCache: Boolean = false
    ) {
        action {

            // With silently true, no Loading event is sent, so the view only sees the outcome.
            if (!silently) sendEvent(LoyaltyTopMerchantsListEvent.Loading)

            // Only a success changes state, while the three failure results only emit events, so
            // any earlier Loaded list stays in place.
            when (val result = getTopMerchants.invoke(size, fromCache)) {
                is GetTopMerchantsResult.Success ->
                    setState(LoyaltyTopMerchantsListState.Loaded(result.merchants))
                GetTopMerchantsResult.NoMerchants -> sendEvent(LoyaltyTopMerchantsListEvent.NoMerchants)
                GetTopMerchantsResult.NoNetwork -> sendEvent(LoyaltyTopMerchantsListEvent.NoNetwork)
                GetTopMerchantsResult.UnhandledError -> sendEvent(LoyaltyTopMerchantsListEvent.UnhandledError)
            }
        }
    }

    fun onTopMerchantSelected(merchant: LoyaltyMerchant) {
        action {
            sendEvent(LoyaltyTopMerchantsListEvent.GoToAddCard(merchant))
        }
    }
}
