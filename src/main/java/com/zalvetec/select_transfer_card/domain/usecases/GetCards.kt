/*
 * Loads wallet cards from the repository and splits them into selectable and unselectable lists,
 * both mapped to ValidCard through ValidCardMapper. The current year and month are read once per
 * call, so every card is checked against the same date. Failed responses become NoInternet or
 * ServerError.
 */
package com.zalvetec.select_transfer_card.domain.usecases

import com.zalvetec.data.repository.wallet.WalletRepository
import com.zalvetec.domain.entity.wallet.GetWalletCardsResponse
import com.zalvetec.select_transfer_card.domain.ValidCardMapper
import com.zalvetec.select_transfer_card.utils.CurrentYearMonthProvider

private const val CARD_TYPE_CARD = "card"

internal class GetCards(
    private val repository: WalletRepository,
    private val currentDateProvider: CurrentYearMonthProvider
) : IGetCards, ValidCardMapper {

    override suspend operator fun invoke(): GetCardsResult {
        val walletCardsResponse = repository.getWalletCards(false)
        if (walletCardsResponse is GetWalletCardsResponse.Success) {

            val currentYearMonth = currentDateProvider.currentYearMonth

            val validWalletCards = walletCardsResponse.cards.asSequence()
                .filter { it.type.equals(CARD_TYPE_CARD, ignoreCase = true) }
                .filter { !it.removed }
                .filter {
                    // A card stays valid through its expiry month: with current month 6, expiry
                    // month 6 of the same year passes and month 5 fails.
                    it.expiry.year > currentYearMonth.year ||
                            it.expiry.year == currentYearMonth.year &&
                            it.expiry.month >= currentYearMonth.month

                }
                .toList()
            val validCardsList = validWalletCards.map { it.toValidCard() }

            // Keeps every non-removed card the filters above left out, including cards of another
            // type; removed cards appear in neither list.
            val invalidCards = walletCardsResponse.cards
                .filter { !it.removed && it !in validWalletCards }
                .map {  it.toValidCard() }

            return when {
                // NoValidCards drops the invalid list even when it has entries.
                validCardsList.isEmpty() -> GetCardsResult.NoValidCards
                else -> GetCardsResult.Success(validCardsList, invalidCards)
            }
        } else {
            return when (walletCardsResponse) {
                GetWalletCardsResponse.NoInternet -> GetCardsResult.NoInternet
                else -> GetCardsResult.ServerError
            }
        }
    }
}
