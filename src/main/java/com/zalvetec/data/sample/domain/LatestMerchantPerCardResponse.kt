/*
 * Either NoResults or Success carrying CardMerchant entries, so a when over it must handle both
 * cases.
 */
package com.zalvetec.data.sample.domain

import com.zalvetec.data.legacy.domain.CardMerchant

sealed class LatestMerchantPerCardResponse {
    object NoResults: LatestMerchantPerCardResponse()
    data class Success(
        val cardMerchants: List<CardMerchant>,
    ): LatestMerchantPerCardResponse()
}
