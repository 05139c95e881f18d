/*
 * Looks up a repayment funding source among the wallet cards fetched from the repository with
 * fromCache set to true, and converts the matching card into a RepaymentFundingSource. The result
 * reports success, a missing source, or the repository's network or server failure.
 */
package com.zalvetec.credit.usecase

import com.zalvetec.credit.model.RepaymentFundingSource
import com.zalvetec.data.repository.wallet.WalletRepository
import com.zalvetec.domain.entity.wallet.GetWalletCardsResponse
import com.zalvetec.domain.entity.wallet.WalletCard

class GetRepaymentFundingSourceUseCase(private val repository: WalletRepository) {
    private fun findRepaymentFundingSourceAndMap(
        cards: List<WalletCard>,
        repaymentFundingSourceId: String,
    ): RepaymentFundingSource? {
        // Matches on exact id equality. If several cards share the id, the first in list order
        // wins, and no match yields null.
        return cards.firstOrNull { card -> card.id == repaymentFundingSourceId }?.run {
            RepaymentFundingSource(
                id = id,
                nickname = nickname,
                imageUrl = imageUrl,
                lastFourDigits = lastFourDigits,
                expiry = RepaymentFundingSource.Expiry(expiry.month, expiry.year),
            )
        }
    }

    suspend operator fun invoke(repaymentFundingSourceId: String): GetRepaymentFundingSourceResult {
        val response = repository.getWalletCards(fromCache = true)
        return when (response) {
            is GetWalletCardsResponse.Success -> {
                val repaymentFundingSource =
                    findRepaymentFundingSourceAndMap(response.cards, repaymentFundingSourceId)
                if (repaymentFundingSource != null) {
                    GetRepaymentFundingSourceResult.Success(repaymentFundingSource)
                } else {
                    GetRepaymentFundingSourceResult.MissingRepaymentFundingSource
                }
            }
            GetWalletCardsResponse.NoInternet -> GetRepaymentFundingSourceResult.NoInternet
            GetWalletCardsResponse.ServerError -> GetRepaymentFundingSourceResult.ServerError
            // A missing wallet view is folded into MissingRepaymentFundingSource, so callers
            // cannot tell it apart from a wallet that simply lacks the requested card.
            GetWalletCardsResponse.MissingWalletView -> GetRepaymentFundingSourceResult.MissingRepaymentFundingSource
        }
    }
}
