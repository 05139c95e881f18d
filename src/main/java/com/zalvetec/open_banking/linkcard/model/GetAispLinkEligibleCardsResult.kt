package com.zalvetec.open_banking.linkcard.model

/**
 * Outcome of fetching eligible cards: only Success carries data, namely the cards and account
 * name.
 */
sealed class GetAispLinkEligibleCardsResult {
  data class Success(val eligibleCards: List<AispEligibleCard>, val accountName: String) :
    GetAispLinkEligibleCardsResult()

  object ServerError : GetAispLinkEligibleCardsResult()

  object NoInternet : GetAispLinkEligibleCardsResult()
}
