/*
 * Outcomes a merchant fetch can report to the presentation layer; only Success carries data, the
 * list of mapped merchants.
 */
package com.zalvetec.loyalty_cards.presentation.usecase

import com.zalvetec.loyalty_cards.presentation.model.LoyaltyMerchant

sealed class GetMerchantsResult {

    data class Success(val merchants: List<LoyaltyMerchant>) : GetMerchantsResult()

    object NoNetwork : GetMerchantsResult()
    object NoMerchants : GetMerchantsResult()
    object UnhandledError : GetMerchantsResult()
}
