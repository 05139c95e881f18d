package com.zalvetec.open_banking.linkcard.model

/**
 * Outcome of unlinking a funding card; no case carries data, so callers branch on type alone.
 */
sealed class UnlinkAispFundingCardToAccountResult {
  object Success : UnlinkAispFundingCardToAccountResult()

  object ServerError : UnlinkAispFundingCardToAccountResult()

  object NoInternet : UnlinkAispFundingCardToAccountResult()
}
