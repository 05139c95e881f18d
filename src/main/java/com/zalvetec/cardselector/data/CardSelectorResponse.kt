package com.zalvetec.cardselector.data

/**
 * All the possible Api responses for product/card selector.
 */
sealed class CardSelectorResponse {
  /**
   * Only Success carries a tier and card list.
   */
  object NoInternet : CardSelectorResponse()
  object ServerError : CardSelectorResponse()
  data class Success(
    val currentUserTier: Int,
    val cardInformation: List<CardInformationData>,
  ) : CardSelectorResponse()
}
