/*
 * Sends subscription requests through the Retrofit SubscriptionService, building each endpoint URL
 * from a relative path via UrlProvider. The subscribe flow takes the product, plan and design ids
 * from the user when all three are set. If any is missing, it asks the server instead: an existing
 * active subscription counts as success at once. Otherwise the current subscription's product is
 * resubmitted with the given card.
 */
package com.britenix.curve.v2.verifysub.repositories

import com.zalvetec.core.url.UrlProvider
import com.britenix.curve.data.User
import com.britenix.curve.v2.http.SubscriptionSuccess
import com.britenix.curve.v2.verifysub.models.Subscription
import com.britenix.curve.v2.verifysub.models.SubscriptionRequest
import com.britenix.curve.v2.verifysub.services.SubscriptionService
import io.reactivex.Flowable
import io.reactivex.Single

class SubscriptionRepository(
    var service: SubscriptionService
) : SubscriptionUseCase {

    /**
     * Kept as a Single so the subscribe fallback can map and recover on it, while the public
     * method only wraps it.
     */
    private fun getActiveSubscriptionRx(): Single<Subscription> {
        val url = UrlProvider.generateUrl("account-subscriptions/subscriptions/active")
        return service.getActiveSubscription(url)
    }

    override fun getActiveSubscription(): Flowable<Subscription> {
        // The Flowable emits the one subscription and completes, or emits the error.
        return getActiveSubscriptionRx().toFlowable()
    }

    override fun getCurrentSubscription(): Single<Subscription> {
        val url = UrlProvider.generateUrl("account-subscriptions/subscriptions/current")
        return service.getCurrentSubscription(url)
    }

    override fun subscription(
        user: User,
        cardId: String
    ): Single<SubscriptionSuccess> {
        return user.run {
            // All three ids must be non-null for a direct request, and a single null sends control
            // to the server lookup.
            if (productId == null || planId == null || designId == null) {
                // Without plan data on the user: succeed if a subscription is already active,
                // otherwise subscribe with the product of the current subscription
                getActiveSubscriptionRx()
                    .map { SubscriptionSuccess }
                    .onErrorResumeNext {
                        // This runs after any failure of the active lookup, including network
                        // errors, not only when no subscription exists.
                        getCurrentSubscription()
                            .onErrorResumeNext {
                                // Any failure of the current lookup reaches the caller only as
                                // this message, whatever its cause.
                                Single.error(Throwable("user data is not consistent"))
                            }
                            .flatMap {
                                // The ids are rebuilt from the current subscription's product,
                                // plan and design, and paired with the card passed in.
                                it.product.run {
                                    val product = SubscriptionRequest.Product(
                                        id = id,
                                        planId = plan.id,
                                        designId = design.id
                                    )
                                    val request = SubscriptionRequest(cardId, product)
                                    val url =
                                        UrlProvider.generateUrl("account-subscriptions/subscriptions")
                                    // Errors from this POST are not replaced, because the recovery
                                    // above sits before flatMap.
                                    service.subscription(url, request)
                                }
                            }
                    }

            } else {
                // The user's own ids are used, and no lookup is made before the POST.
                SubscriptionRequest.Product(
                    id = productId,
                    planId = planId,
                    designId = designId
                ).let { product ->
                    SubscriptionRequest(cardId, product)
                }.let { request ->
                    val url = UrlProvider.generateUrl("account-subscriptions/subscriptions")
                    // Errors here reach the caller unchanged.
                    service.subscription(url, request)
                }
            }
        }
    }
}
