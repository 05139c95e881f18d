/*
 * Asks the repository for a subscription by id and maps each of its three response kinds
 * one-to-one onto GetSubscriptionByIdResult. Only the status is kept from a success.
 */
package com.zalvetec.subscription.domain.usecase.cvv

import com.zalvetec.data.repository.subscription.GetSubscriptionByIdResponse
import com.zalvetec.data.repository.subscription.SubscriptionRepository

class GetSubscriptionById(private val subscriptionRepository: SubscriptionRepository) {

    suspend operator fun invoke(subscriptionId: String): GetSubscriptionByIdResult {
        return when (val response = subscriptionRepository.getSubscriptionById(subscriptionId)) {
            is GetSubscriptionByIdResponse.Success -> {
                GetSubscriptionByIdResult.Success(response.subscriptionStatus)
            }
            is GetSubscriptionByIdResponse.Failure -> {
                // Any detail the failed response carries is dropped, so callers only learn that
                // the lookup failed.
                GetSubscriptionByIdResult.Failure
            }
            is GetSubscriptionByIdResponse.NoInternet -> {
                GetSubscriptionByIdResult.NoInternet
            }
        }
    }
}
