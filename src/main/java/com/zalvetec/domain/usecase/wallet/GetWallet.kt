/*
 * Loads the user's wallet cards, with fromCache passed through to the repository, and by default
 * keeps only active cards.
 */
package com.zalvetec.domain.usecase.wallet

import app.result2.Result
import com.zalvetec.data.repository.wallet.WalletRepository
import com.zalvetec.domain.entity.wallet.WalletCard

class GetWallet(private val walletRepository: WalletRepository) {

    suspend operator fun invoke(
        fromCache: Boolean = false,
        onlyActiveCards: Boolean = true
    ): Result<List<WalletCard>> {
        // With onlyActiveCards set to false, the filter keeps every card, including unverified and
        // removed ones.
        return walletRepository.getWallet(fromCache).mapCatching { walletCards ->
            walletCards.filter { walletCard ->
                // When onlyActiveCards is set, keep only cards that are verified and not removed
                !onlyActiveCards || (walletCard.verified && !walletCard.removed)
            }
        }
    }
}
