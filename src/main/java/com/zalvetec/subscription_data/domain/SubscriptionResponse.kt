/*
 * Outcome of a subscription fetch: data on success, or a no-internet or server-error marker.
 */
package com.zalvetec.subscription_data.domain

sealed class SubscriptionResponse {
    data class Success(val subscription: CurrentSubscriptionResponse?) : SubscriptionResponse()
    object NoInternet : SubscriptionResponse()
    object ServerError : SubscriptionResponse()
}
