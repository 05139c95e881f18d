/*
 * Outcomes of loading the current subscription; on success only the tier number is returned.
 */
package com.zalvetec.subscribe.usecase.productSelector

sealed class GetCurrentSubscriptionResult {
    data class Success(val currentTier: Int): GetCurrentSubscriptionResult()
    object NoInternet : GetCurrentSubscriptionResult()
    object ServerError : GetCurrentSubscriptionResult()
}
