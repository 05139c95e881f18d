/*
 * Outcome of the card-merchant lookup: a list of mapped merchant details, or the NoResults
 * singleton.
 */
package com.zalvetec.samplemodule.usecase

import com.zalvetec.samplemodule.model.CardMerchantDetails

sealed class GetCardMerchantResult {
    data class Success(val items: List<CardMerchantDetails>) : GetCardMerchantResult()
    object NoResults : GetCardMerchantResult()
}
