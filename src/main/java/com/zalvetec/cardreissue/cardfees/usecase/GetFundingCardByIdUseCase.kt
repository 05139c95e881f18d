/*
 * Looks up one wallet card by funding source id, always asking the repository for fresh cards
 * instead of cached ones, then maps the wallet response onto a GetFundingCardByIdResult.
 */
package com.zalvetec.cardreissue.cardfees.usecase

import com.zalvetec.data.repository.wallet.WalletRepository
import com.zalvetec.domain.entity.wallet.GetWalletCardsResponse

internal class GetFundingCardByIdUseCase(
    private val repository: WalletRepository,
) {
    suspend operator fun invoke(
        fundingSourceId: String?,
    ): GetFundingCardByIdResult {
        val response = repository.getWalletCards(
            fromCache = false,
        )

        return when (response) {
            GetWalletCardsResponse.NoInternet -> GetFundingCardByIdResult.NoInternet
            // A missing wallet view has no result case of its own, so callers see it as a server
            // error.
            GetWalletCardsResponse.MissingWalletView -> GetFundingCardByIdResult.ServerError
            GetWalletCardsResponse.ServerError -> GetFundingCardByIdResult.ServerError
            is GetWalletCardsResponse.Success -> {
                // Success carries null when no card matches, and with duplicate ids the first
                // match wins.
                val card = response.cards
                    .firstOrNull { it.id == fundingSourceId }
                GetFundingCardByIdResult.Success(card)
            }
        }
    }
}
