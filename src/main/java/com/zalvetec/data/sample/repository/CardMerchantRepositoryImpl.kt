/*
 * Adapts the legacy database query to the repository contract by wrapping its result in a response
 * type, so callers can tell an empty result from a populated one.
 */
package com.zalvetec.data.sample.repository

import com.zalvetec.data.legacy.LegacyDBService
import com.zalvetec.data.sample.domain.LatestMerchantPerCardResponse

class CardMerchantRepositoryImpl(private val legacyDBService: LegacyDBService) : CardMerchantRepository {
    override suspend fun getLatestMerchantPerCard(): LatestMerchantPerCardResponse =
        legacyDBService.getLatestMerchantPerCard().let {
            // An empty result becomes NoResults instead of a Success holding nothing.
            if (it.any()) {
                LatestMerchantPerCardResponse.Success(it)
            } else {
                LatestMerchantPerCardResponse.NoResults
            }
        }
}
