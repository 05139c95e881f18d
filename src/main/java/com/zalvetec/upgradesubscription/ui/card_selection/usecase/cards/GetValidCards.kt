/*
 * Fetches wallet cards from the repository and converts the response into a GetCardsResult. On
 * success, it drops reward-type cards and any removed or unverified card, then copies the rest
 * into ValidCard. Each failure response maps to the GetCardsResult case with the same name.
 * Callers invoke the instance as a function from a coroutine.
 */
package com.zalvetec.upgradesubscription.ui.card_selection.usecase.cards

import com.zalvetec.data.repository.wallet.WalletRepository
import com.zalvetec.domain.entity.wallet.GetWalletCardsResponse
import com.zalvetec.domain.entity.wallet.WalletCard
import com.zalvetec.upgradesubscription.domain.CardType
import com.zalvetec.upgradesubscription.domain.ValidCard

class GetValidCards(
    private val repository: WalletRepository,
) {

    /**
     * The card type is compared with CardType.REWARDS.toString() ignoring case, so differently
     * cased type strings still count as reward cards.
     */
    private fun isRewardCard(walletCard: WalletCard) =
        walletCard.type.equals(CardType.REWARDS.toString(), ignoreCase = true)

    private fun toValidCard(walletCard: WalletCard) = ValidCard(
        walletCard.id,
        walletCard.imageUrl.orEmpty(),
        walletCard.nickname,
        walletCard.lastFourDigits,
        walletCard.expiry.month,
        walletCard.expiry.year,
    )

    suspend operator fun invoke(): GetCardsResult {
        return when (val result = repository.getWalletCards(false)) {
            is GetWalletCardsResponse.Success -> {
                // Example: given a reward card, a removed card, an unverified card and a verified
                // non-reward card, only the last reaches the list. An empty response yields
                // Success with an empty list.
                val validCards = result.cards
                    .filterNot(::isRewardCard)
                    .filter { !it.removed && it.verified }
                    .map(::toValidCard)

                GetCardsResult.Success(validCards)
            }

            GetWalletCardsResponse.ServerError -> GetCardsResult.ServerError

            GetWalletCardsResponse.MissingWalletView -> GetCardsResult.MissingWalletView

            GetWalletCardsResponse.NoInternet -> GetCardsResult.NoInternet
        }
    }

}
