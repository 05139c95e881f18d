/*
 * Fetches wallet cards from the repository and, on success, keeps only entries whose type is
 * "card" in any letter case, that are not removed and whose expiry is not before the injected
 * yearMonth. Repository failure and no-internet responses map straight to the matching result.
 */
package com.zalvetec.data.openBanking.usecases

import com.zalvetec.data.openBanking.datasource.responses.GetWalletCardsResponse
import com.zalvetec.data.openBanking.repository.WalletCardsDetailsRepository
import com.zalvetec.data.openBanking.repository.results.GetEligibleCardsResult
import org.threeten.bp.YearMonth

internal class GetEligibleCardDetailsImpl(
    private val repository: WalletCardsDetailsRepository,
    private val yearMonth: YearMonth,
) : GetEligibleCardDetails {

    override suspend operator fun invoke(): GetEligibleCardsResult =
        when (val result = repository.getWalletCards()) {
            is GetWalletCardsResponse.Success -> {
                val month = yearMonth.month
                val year = yearMonth.year
                // Example: if yearMonth is month 6 of some year, a card expiring in month 6 of
                // that year is kept, month 5 is dropped, and any later year is kept whatever its
                // month. expiryMonth is compared against the 1-based month value. An empty or
                // fully filtered list still gives Success with an empty list.
                val eligibleCards = result.walletCardsList
                    .filter { it.type.equals("card", ignoreCase = true) }
                    .filter {
                        // Keep cards that are not removed and not yet expired
                        !it.removed && (it.details.expiry.expiryYear > year ||
                            (it.details.expiry.expiryYear == year && it.details.expiry.expiryMonth >= month.value))
                    }
                    .toList()

                GetEligibleCardsResult.Success(eligibleCards)
            }

            GetWalletCardsResponse.Failure -> GetEligibleCardsResult.Failure
            GetWalletCardsResponse.NoInternet -> GetEligibleCardsResult.NoInternet
        }
}
