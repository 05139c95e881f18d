/*
 * Fetches wallet cards and converts the repository response into a funding-card result.
 */
package com.zalvetec.smartrules.usecase

import com.zalvetec.data.repository.wallet.WalletRepository
import com.zalvetec.domain.entity.wallet.GetWalletCardsResponse

class GetFundingCardsUseCase(private val repository: WalletRepository) {
	suspend operator fun invoke(): GetFundingCardsResult {
		return when (val response = repository.getWalletCards(true)) {
			is GetWalletCardsResponse.Success -> GetFundingCardsResult.Success(response.cards)
			// A missing wallet view is reported as a server error, so callers cannot tell these
			// two failures apart.
			GetWalletCardsResponse.ServerError,
			GetWalletCardsResponse.MissingWalletView -> GetFundingCardsResult.ServerError
			GetWalletCardsResponse.NoInternet -> GetFundingCardsResult.NoInternet
		}
	}
}
