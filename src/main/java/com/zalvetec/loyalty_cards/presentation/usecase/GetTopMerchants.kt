/*
 * Requests a limited number of top merchants from the loyalty repository and translates the
 * response into a GetTopMerchantsResult, following the same mapping as GetMerchants.
 */
package com.zalvetec.loyalty_cards.presentation.usecase

import com.zalvetec.data.loyalty.domain.GetTopMerchantsResponse
import com.zalvetec.data.loyalty.repository.LoyaltyRepository
import com.zalvetec.loyalty_cards.presentation.model.mapper.LoyaltyMerchantMapper

internal class GetTopMerchants(
    private val repo: LoyaltyRepository,
    private val merchantMapper: LoyaltyMerchantMapper
) {
    /**
     * Both size and fromCache go to the repository unchanged; unlike GetMerchants, fromCache has
     * no default here.
     */
    suspend operator fun invoke(size: Int, fromCache: Boolean): GetTopMerchantsResult =
        repo
            .getTopMerchants(size, fromCache)
            .let {
                when (it) {
                    is GetTopMerchantsResponse.Success -> {
                        GetTopMerchantsResult.Success(merchantMapper.map(it.topMerchants))
                    }
                    GetTopMerchantsResponse.NoMerchants -> {
                        GetTopMerchantsResult.NoMerchants
                    }

                    GetTopMerchantsResponse.NoNetwork -> {
                        GetTopMerchantsResult.NoNetwork
                    }

                    is GetTopMerchantsResponse.ServerError -> {
                        // Server error details are dropped, so every server error reaches callers
                        // as UnhandledError.
                        GetTopMerchantsResult.UnhandledError
                    }
                }
            }
}
