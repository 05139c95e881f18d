/*
 * Outcome of a card reissue request. Success passes the server's flag through unchanged, even when
 * it is null.
 */
package com.zalvetec.cardreissue.complete.usecase

sealed class ReissueCurveCardForSubscriptionResult {
    data class Success(val reissueCurveCardForSubscription: Boolean?) : ReissueCurveCardForSubscriptionResult()
    object ServerError : ReissueCurveCardForSubscriptionResult()
    object NoInternet : ReissueCurveCardForSubscriptionResult()
}
