/*
 * Suspending Retrofit lookup of the active subscription that returns the raw HTTP response rather
 * than throwing.
 */
package com.britenix.curve.v2.verifysub.services

import com.britenix.curve.v2.verifysub.models.Subscription
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface ActiveSubscriptionService {

    @GET
    suspend fun getActiveSubscription(
        @Url url: String,
    ): Response<Subscription>

}
