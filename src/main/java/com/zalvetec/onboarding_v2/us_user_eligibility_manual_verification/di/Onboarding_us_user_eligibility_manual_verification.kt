/*
 * Tells Koin how to build the manual-verification view model, passing it the event-tracking use
 * case taken from the dependency graph.
 */
package com.zalvetec.onboarding_v2.us_user_eligibility_manual_verification.di

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.onboarding_v2.us_user_eligibility_manual_verification.ui.UsUserEligibilityManualVerificationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val onboarding_us_user_eligibility_manual_verification_module = module {
    viewModel { UsUserEligibilityManualVerificationViewModel(get<TrackCurveEventUseCase>()) }
}
