package com.britenix.curve.v2.verifysub.repositories

import com.britenix.curve.data.User
import com.britenix.curve.v2.http.SubscriptionSuccess
import com.britenix.curve.v2.verifysub.models.Subscription
import xd0.f_2
import xd0.w_2

interface SubscriptionUseCase {

    /**
     * Unlike the other two methods, this carries no Subscription.
     */
    fun getActiveSubscription(): f_2

    fun getCurrentSubscription(): w_2<Subscription>

    fun subscription(user: User, cardId: String): w_2<SubscriptionSuccess>

}
