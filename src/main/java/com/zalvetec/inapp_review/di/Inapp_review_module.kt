/*
 * Koin module for in-app review: one time-gate manager shared app-wide, a fresh eligibility use
 * case per injection, one Play review manager built from the app context, and two InAppReview
 * singletons told apart only by name qualifiers.
 */
package com.zalvetec.inapp_review.di

import com.zalvetec.inapp_review.FeatureTimeGateManager
import com.zalvetec.inapp_review.FeatureTimeGateManagerImpl
import com.zalvetec.inapp_review.GoogleInAppReview
import com.zalvetec.inapp_review.HuaweiInAppReview
import com.zalvetec.inapp_review.InAppReview
import com.zalvetec.inapp_review.usecase.HuaweiInAppReviewEligibilityUseCase
import com.google.android.play.core.review.ReviewManagerFactory
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

val inapp_review_module = module {
    single<FeatureTimeGateManager> { FeatureTimeGateManagerImpl(get()) }
    // A factory, so each injection gets a new use case, all wrapping the same singleton time-gate
    // manager.
    factory {
        HuaweiInAppReviewEligibilityUseCase(
            get()
        )
    }
    single { ReviewManagerFactory.create(androidContext()) }
    // Both review singletons bind the same InAppReview type, so callers must ask for them by these
    // exact names.
    single<InAppReview>(named("GoogleInAppReview")) { GoogleInAppReview(get(), get(), get()) }
    single<InAppReview>(named("HuaweiInAppReview")) { HuaweiInAppReview(get(), get(), get(), get()) }
}
