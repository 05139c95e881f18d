/*
 * Finds the wallet card whose id matches a funding source id by loading all wallet cards. It then
 * translates the repository response into a lookup result.
 */
package com.zalvetec.credit.usecase

import com.zalvetec.data.repository.wallet.WalletRepository
import com.zalvetec.domain.entity.wallet.GetWalletCardsResponse

class GetFundingCardByIdUseCase(
    private val repository: WalletRepository
) {
    suspend operator fun invoke(fundingSourceId: String): GetFundingCardByIdResult {
        // Cards are requested with fromCache = false, and a MissingWalletView response is treated
        // the same as ServerError.
        return when (val getWalletCardsResponse = repository.getWalletCards(fromCache = false)) {
            GetWalletCardsResponse.NoInternet -> GetFundingCardByIdResult.NoInternet
            GetWalletCardsResponse.MissingWalletView -> GetFundingCardByIdResult.ServerError
            GetWalletCardsResponse.ServerError -> GetFundingCardByIdResult.ServerError
            is GetWalletCardsResponse.Success ->  {
                GetFundingCardByIdResult.Success(
                    card = getWalletCardsResponse.cards.find { it.id == fundingSourceId }
                )
            }
        }
    }
}
