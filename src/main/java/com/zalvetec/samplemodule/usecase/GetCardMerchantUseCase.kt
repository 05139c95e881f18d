/*
 * Fetches the latest merchant for each card from the repository and turns the repository response
 * into a GetCardMerchantResult. Each merchant is passed through the mapper only on success.
 */
package com.zalvetec.samplemodule.usecase

import com.zalvetec.data.sample.domain.LatestMerchantPerCardResponse
import com.zalvetec.data.sample.repository.CardMerchantRepository
import com.zalvetec.samplemodule.model.mapper.CardMerchantMapper

class GetCardMerchantUseCase(
    private val repository: CardMerchantRepository,
    private val mapper: CardMerchantMapper
) {

    suspend operator fun invoke(): GetCardMerchantResult {
        // The merchants are mapped one by one, so the Success list keeps the repository's order
        // and length. An empty list still becomes Success, not NoResults.
        return when (val latestMerchant = repository.getLatestMerchantPerCard()) {
            is LatestMerchantPerCardResponse.Success -> {
                GetCardMerchantResult.Success(latestMerchant.cardMerchants.map { mapper.map(it) })
            }

            is LatestMerchantPerCardResponse.NoResults -> GetCardMerchantResult.NoResults

        }
    }
}
