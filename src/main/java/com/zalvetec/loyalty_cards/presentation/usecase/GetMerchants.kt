/*
 * Asks the loyalty repository for merchants and translates its response into a GetMerchantsResult,
 * mapping merchant data to presentation models only on success.
 */
package com.zalvetec.loyalty_cards.presentation.usecase

import com.zalvetec.data.loyalty.domain.GetMerchantsResponse
import com.zalvetec.data.loyalty.repository.LoyaltyRepository
import com.zalvetec.loyalty_cards.presentation.model.mapper.LoyaltyMerchantMapper

internal class GetMerchants(
    private val repo: LoyaltyRepository,
    private val merchantMapper: LoyaltyMerchantMapper
) {
    suspend operator fun invoke(fromCache: Boolean = false): GetMerchantsResult =
        repo
            .getMerchants(fromCache)
            .let {
                // With no else branch, this when must match every response case, so a new response
                // variant won't compile until it is mapped here.
                when (it) {
                    is GetMerchantsResponse.Success -> {
                        GetMerchantsResult.Success(merchantMapper.map(it.merchants))
                    }

                    GetMerchantsResponse.NoMerchants -> {
                        GetMerchantsResult.NoMerchants
                    }

                    GetMerchantsResponse.NoNetwork -> {
                        GetMerchantsResult.NoNetwork
                    }

                    is GetMerchantsResponse.ServerError -> {
                        // Whatever the server error carries is discarded; callers only see
                        // UnhandledError.
                        GetMerchantsResult.UnhandledError
                    }
                }
            }
}
