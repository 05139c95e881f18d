/*
 * Declares the two ways to fetch the active subscription: as an Rx Single or as a suspend result.
 */
package com.britenix.curve.v2.repositories

import com.britenix.curve.v2.verifysub.models.Subscription
import io.reactivex.Single

interface OnBoardingUseCase {
    fun getSubscription(): Single<Subscription>
    suspend fun hasSubscription(): GetActiveSubscriptionResult
}
