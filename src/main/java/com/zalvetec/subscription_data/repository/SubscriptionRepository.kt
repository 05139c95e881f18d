/*
 * Entry point for callers that need the current subscription as a domain result.
 */
package com.zalvetec.subscription_data.repository

import com.zalvetec.subscription_data.domain.SubscriptionResponse

interface SubscriptionRepository {
    suspend fun getSubscription(): SubscriptionResponse
}
