/*
 * Contract for reading the active or current subscription and for subscribing a user with a card,
 * both as RxJava streams.
 */
package com.britenix.curve.v2.verifysub.repositories

import com.britenix.curve.data.User
import com.britenix.curve.v2.http.SubscriptionSuccess
import com.britenix.curve.v2.verifysub.models.Subscription
import io.reactivex.Flowable
import io.reactivex.Single

interface SubscriptionUseCase {

    fun getActiveSubscription(): Flowable<Subscription>

    fun getCurrentSubscription(): Single<Subscription>

    fun subscription(user: User, cardId: String): Single<SubscriptionSuccess>

}
