/*
 * Declares a suspending contract for fetching the latest merchant recorded per card.
 */
package com.zalvetec.data.sample.repository

import com.zalvetec.data.sample.domain.LatestMerchantPerCardResponse

interface CardMerchantRepository {
    suspend fun getLatestMerchantPerCard(): LatestMerchantPerCardResponse
}
