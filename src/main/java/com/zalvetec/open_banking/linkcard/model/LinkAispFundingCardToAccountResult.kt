package com.zalvetec.open_banking.linkcard.model

/**
 * Outcome of linking a funding card; no case carries data, so callers branch on type alone.
 */
sealed class LinkAispFundingCardToAccountResult {
  object Success : LinkAispFundingCardToAccountResult()

  object ServerError : LinkAispFundingCardToAccountResult()

  object NoInternet : LinkAispFundingCardToAccountResult()
}
