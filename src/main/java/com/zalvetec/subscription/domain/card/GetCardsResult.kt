/*
 * Outcome of fetching cards: three failure cases carry no data, while Success holds the ValidCard
 * list.
 */
package com.zalvetec.subscription.domain.card

sealed class GetCardsResult {
    object NoInternet: GetCardsResult()
    object ServerError: GetCardsResult()
    object MissingWalletView: GetCardsResult()

    data class Success(val cards: List<ValidCard>): GetCardsResult()
}
