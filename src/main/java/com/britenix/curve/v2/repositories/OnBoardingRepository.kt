/*
 * Fetches the account's active subscription from one endpoint in two forms. One form is an Rx
 * Single. The other is a suspend call that maps the response into GetActiveSubscriptionResult.
 * Both build the same URL through UrlProvider.
 */
package com.britenix.curve.v2.repositories

import com.zalvetec.core.logs.LOG
import com.zalvetec.core.logs.SessionPropertyType
import com.zalvetec.core.url.UrlProvider
import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.britenix.curve.v2.verifysub.models.Subscription
import com.britenix.curve.v2.verifysub.services.ActiveSubscriptionService
import com.britenix.curve.v2.verifysub.services.SubscriptionService

class OnBoardingRepository(
    private val service: SubscriptionService,
    private val activeSubscriptionService: ActiveSubscriptionService
) : OnBoardingUseCase {
    /**
     * Returns the service's Single unchanged, so errors reach the subscriber without mapping.
     */
    override fun getSubscription() = service.getActiveSubscription(UrlProvider.generateUrl("account-subscriptions/subscriptions/active"))

    /**
     * On success, records the product id and design id as session properties, then wraps the
     * subscription. Any failure becomes ServerError, whatever its cause, and a missing connection
     * becomes NoInternet.
     */
    override suspend fun hasSubscription(): GetActiveSubscriptionResult = retrofitApiCall(
        call = { activeSubscriptionService.getActiveSubscription(UrlProvider.generateUrl("account-subscriptions/subscriptions/active")) },
        success = { activeSubscription ->
            LOG.session(propertyType = SessionPropertyType.ProductType, value = activeSubscription.product.id, true)
            LOG.session(propertyType = SessionPropertyType.ProductDesign, value = activeSubscription.product.design.id, true)
            GetActiveSubscriptionResult.Success(activeSubscription = activeSubscription)
        },
        failure = { _, _ -> GetActiveSubscriptionResult.ServerError },
        noInternet = { GetActiveSubscriptionResult.NoInternet }
    )
}
