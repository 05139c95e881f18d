package com.britenix.curve.v2.repositories

import com.britenix.curve.v2.verifysub.models.Subscription
import xd0.w_2

interface OnBoardingUseCase {
    fun getSubscription(): w_2<Subscription>
    /**
     * Failure kinds come back as GetActiveSubscriptionResult cases.
     */
    suspend fun hasSubscription(): GetActiveSubscriptionResult
}
