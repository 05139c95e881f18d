/*
 * Passes a country straight to the repository's product lookup and returns that result unchanged,
 * with no mapping.
 */
package com.zalvetec.domain.usecase.subscription

import com.zalvetec.data.repository.subscription.SubscriptionRepository

class ProductsDetails(
    private val subscriptionRepository: SubscriptionRepository
) {
    suspend operator fun invoke(country: String) =
        subscriptionRepository.getProductsWithSafeResult(country)
}
