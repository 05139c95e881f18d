/*
 * Fetches the wallet's cards and, on success, keeps only those whose type is "card" ignoring case,
 * that are not removed, not past their expiry month, and whose status is REQUIRES_TOKEN, mapping
 * each to a ValidCard. The current year and month are read once per call, so all cards are checked
 * against the same moment. A missing wallet view and a server error both become ServerError.
 */
package com.zalvetec.card_verification.domain.usecase

import com.zalvetec.card_verification.domain.card.GetCardsResult
import com.zalvetec.card_verification.domain.card.ValidCard
import com.zalvetec.card_verification.utils.CurrentYearMonthProvider
import com.zalvetec.data.repository.wallet.WalletRepository
import com.zalvetec.domain.entity.wallet.GetWalletCardsResponse
import com.zalvetec.domain.entity.wallet.WalletCardStatus

private const val CARD_TYPE_CARD = "card"

internal class GetValidCards(
    private val repository: WalletRepository,
    private val currentYearMonthProvider: CurrentYearMonthProvider
) {
    suspend operator fun invoke(): GetCardsResult {
        return when (val response = repository.getWalletCards(false)) {
            is GetWalletCardsResponse.Success -> {
                val currentYearMonth = currentYearMonthProvider.currentYearMonth
                val validCards = response.cards
                    .asSequence()
                    .filter { it.type.equals(CARD_TYPE_CARD, ignoreCase = true) }
                    .filter { !it.removed }
                    .filter {
                        (it.expiry.year > currentYearMonth.year) || (
                            it.expiry.year == currentYearMonth.year &&
                                it.expiry.month >= currentYearMonth.month
                            )
                    }
                    .filter { it.status == WalletCardStatus.REQUIRES_TOKEN }
                    .map {
                        ValidCard(
                            id = it.id,
                            image = it.imageUrl,
                            nickname = it.nickname,
                            last4Digits = it.lastFourDigits,
                            expireMonth = it.expiry.month,
                            expireYear = it.expiry.year
                        )
                    }
                    .toList()
                GetCardsResult.Success(validCards)
            }
            GetWalletCardsResponse.MissingWalletView -> GetCardsResult.ServerError
            GetWalletCardsResponse.ServerError -> GetCardsResult.ServerError
            GetWalletCardsResponse.NoInternet -> GetCardsResult.NoInternet
        }
    }
}
