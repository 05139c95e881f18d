/*
 * Declares suspend Retrofit calls for subscription products, card tokenization, and creating and
 * looking up subscriptions. Every call takes its full target through @Url, so callers must build
 * each address. Each call returns a Response, so callers check the HTTP status themselves.
 */
package com.zalvetec.data.datasource.retrofit.subscription

import com.zalvetec.data.repository.subscription.StripeCardDetailsModel
import com.zalvetec.data.repository.subscription.SubscriptionRequest
import com.zalvetec.domain.entity.subscription.CurrentSubscription
import com.zalvetec.domain.entity.subscription.CurrentSubscriptionInformation
import com.zalvetec.domain.entity.subscription.CurrentSubscriptionStatus
import com.zalvetec.domain.entity.subscription.StripeTokenModel
import com.zalvetec.domain.entity.user.ProductDetails
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface SubscriptionWebService {

    @GET
    suspend fun getProducts(@Url url: String): Response<List<ProductDetails>>

    /**
     * Posts the card details as the JSON body and reads the reply back as a token model.
     */
    @POST
    suspend fun generateTokenForCard(@Url url: String, @Body cardDetails: StripeCardDetailsModel): Response<StripeTokenModel>

    /**
     * With a Unit reply type, only the status and headers of the reply are used.
     */
    @POST
    suspend fun subscription(@Url url: String, @Body createSubscription: SubscriptionRequest): Response<Unit>

    /**
     * Takes the same request body as subscription, but parses the reply into the new
     * subscription's information.
     */
    @POST
    suspend fun createSubscription(@Url url: String, @Body createSubscription: SubscriptionRequest): Response<CurrentSubscriptionInformation>

    @GET
    suspend fun getSubscriptionById(@Url url: String): Response<CurrentSubscriptionStatus>

    @GET
    suspend fun getActiveSubscription(@Url url: String): Response<CurrentSubscription>

}
