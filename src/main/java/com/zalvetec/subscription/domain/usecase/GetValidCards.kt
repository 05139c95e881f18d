/*
 * Loads wallet cards and keeps those usable for payment. On success, invoke drops reward-type
 * cards, then removed or unverified ones, and maps the rest to ValidCard. The three failure
 * responses pass through as the matching GetCardsResult. An empty wallet, or one where every card
 * is filtered out, still gives Success with an empty list.
 */
package com.zalvetec.subscription.domain.usecase

import com.zalvetec.data.repository.wallet.WalletRepository
import com.zalvetec.domain.entity.wallet.GetWalletCardsResponse
import com.zalvetec.domain.entity.wallet.WalletCard
import com.zalvetec.subscription.domain.card.CardType
import com.zalvetec.subscription.domain.card.GetCardsResult
import com.zalvetec.subscription.domain.card.ValidCard

class GetValidCards(private val repository: WalletRepository) {

    suspend operator fun invoke(): GetCardsResult = when (val result = repository.getWalletCards(false)) {
        is GetWalletCardsResponse.Success ->
            result.cards.filterNot(::isRewardCard)
                .filter { !it.removed && it.verified }
                .map(::toValidCard)
                .let(GetCardsResult::Success)
        GetWalletCardsResponse.ServerError -> GetCardsResult.ServerError
        GetWalletCardsResponse.MissingWalletView -> GetCardsResult.MissingWalletView
        GetWalletCardsResponse.NoInternet -> GetCardsResult.NoInternet
    }

    /**
     * Compares the card's type string with CardType.REWARDS.toString() ignoring case, so a type of
     * "rewards" or "Rewards" both count as reward cards.
     */
    private fun isRewardCard(walletCard: WalletCard): Boolean =
        walletCard.type.equals(CardType.REWARDS.toString(), ignoreCase = true)

    /**
     * A missing image URL becomes an empty string, and the expiry month and year are copied
     * unchanged.
     */
    private fun toValidCard(walletCard: WalletCard): ValidCard = walletCard.run {
        ValidCard(
            id = id,
            image = imageUrl.orEmpty(),
            nickname = nickname,
            last4Digits = lastFourDigits,
            expireMonth = expiry.month,
            expireYear = expiry.year
        )
    }
}
