/*
 * Outcomes of an active-subscription request: a success that carries the subscription, or one of
 * three failure kinds.
 */
package com.britenix.curve.v2.repositories

import com.britenix.curve.v2.verifysub.models.Subscription

sealed class GetActiveSubscriptionResult {
    data class Success(val activeSubscription: Subscription) : GetActiveSubscriptionResult()

    object NoInternet : GetActiveSubscriptionResult()

    object NotFound : GetActiveSubscriptionResult()

    object ServerError : GetActiveSubscriptionResult()
}
