/*
 * Retrofit endpoints returning RxJava Singles, each taking its full URL through @Url so the caller
 * picks the path. The GET calls return a subscription, and the POST sends the request as its body.
 */
package com.britenix.curve.v2.verifysub.services

import androidx.annotation.Keep
import com.britenix.curve.v2.http.SubscriptionSuccess
import com.britenix.curve.v2.verifysub.models.Subscription
import com.britenix.curve.v2.verifysub.models.SubscriptionRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url
import io.reactivex.Single

/**
 * Kept from shrinking because Retrofit builds the implementation at runtime by reflection.
 */
@Keep
interface SubscriptionService {

    @GET
    fun getActiveSubscription(
        @Url url: String
    ): Single<Subscription>

    @GET
    fun getCurrentSubscription(
        @Url url: String
    ): Single<Subscription>

    @POST
    fun subscription(
        @Url url: String,
        @Body subscriptionRequest: SubscriptionRequest
    ): Single<SubscriptionSuccess>

}
