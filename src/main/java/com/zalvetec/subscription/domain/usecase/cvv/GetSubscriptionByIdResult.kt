/*
 * Sealed outcome of fetching a subscription by id: a plain failure, a success carrying its status,
 * or no internet.
 */
package com.zalvetec.subscription.domain.usecase.cvv

import com.zalvetec.data.repository.subscription.SubscriptionStatus

sealed class GetSubscriptionByIdResult {
    object Failure : GetSubscriptionByIdResult()

    data class Success(
        val subscriptionStatus: SubscriptionStatus
    ) : GetSubscriptionByIdResult()

    object NoInternet : GetSubscriptionByIdResult()
}
