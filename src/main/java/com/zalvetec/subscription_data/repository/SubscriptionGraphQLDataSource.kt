package com.zalvetec.subscription_data.repository

import ra.g_2

interface SubscriptionGraphQLDataSource {

    /**
     * Returns the raw query result; mapping and error handling happen in the repository.
     */
    suspend fun getSubscription(): g_2
}
