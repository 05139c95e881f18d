/*
 * Outcomes of a top-merchants fetch, mirroring GetMerchantsResult; only Success carries data, the
 * mapped merchant list.
 */
package com.zalvetec.loyalty_cards.presentation.usecase

import com.zalvetec.loyalty_cards.presentation.model.LoyaltyMerchant

sealed class GetTopMerchantsResult {

    data class Success(val merchants: List<LoyaltyMerchant>) : GetTopMerchantsResult()

    object NoNetwork : GetTopMerchantsResult()
    object NoMerchants : GetTopMerchantsResult()
    object UnhandledError : GetTopMerchantsResult()
}
