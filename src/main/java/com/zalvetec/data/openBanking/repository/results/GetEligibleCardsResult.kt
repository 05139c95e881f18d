/*
 * Outcome of fetching eligible wallet cards: a card list on success, otherwise a no-internet or
 * generic failure marker.
 */
package com.zalvetec.data.openBanking.repository.results

import com.zalvetec.data.openBanking.repository.models.WalletCardModel

sealed class GetEligibleCardsResult {
    data class Success(val eligibleCards: List<WalletCardModel>) : GetEligibleCardsResult()
    object NoInternet : GetEligibleCardsResult()
    object Failure : GetEligibleCardsResult()
}
