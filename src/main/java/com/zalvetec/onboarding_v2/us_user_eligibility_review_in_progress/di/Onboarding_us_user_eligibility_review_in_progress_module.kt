/*
 * Registers the review-in-progress view model and its use case with Koin. It then combines them
 * with the eligibility data module, so the resulting list of modules loads as one unit.
 */
package com.zalvetec.onboarding_v2.us_user_eligibility_review_in_progress.di

import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.us_user_eligibility_check.di.onboarding_us_user_eligibility_data_module
import com.zalvetec.onboarding_v2.us_user_eligibility_review_in_progress.ui.UsUserEligibilityReviewInProgressViewModel
import com.zalvetec.onboarding_v2.us_user_eligibility_review_in_progress.use_case.GetUsUserEligibilityReviewUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val onboarding_us_user_eligibility_review_in_progress_module = module {
    // The journey and step are not in the graph, so callers must pass them as parameters, in this
    // order, when requesting the view model; only the use case comes from get().
    viewModel { (journey: Journey, step: OnboardingStep<out Payload>) ->
        UsUserEligibilityReviewInProgressViewModel(
            get(),
            journey,
            step
        )
    }
    // Factory scope gives each view model its own new use case instance.
    factory { GetUsUserEligibilityReviewUseCase(get()) }
} + onboarding_us_user_eligibility_data_module
