/*
 * Koin wiring for the doc and selfie progress feature. The domain module builds a new
 * PollDocAndSelfieProgressUseCase on each request. The presentation module builds the view model
 * from three runtime parameters, and the combined value registers both modules together.
 */
package com.zalvetec.onboarding_v2.doc_and_selfie_in_progress.di

import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_v2.doc_and_selfie_in_progress.domain.PollDocAndSelfieProgressUseCase
import com.zalvetec.onboarding_v2.doc_and_selfie_in_progress.presentation.DocAndSelfieProgressViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val doc_and_selfie_in_progress_domain_module = module {
    factory { PollDocAndSelfieProgressUseCase(get()) }
}

val doc_and_selfie_in_progress_presentation_module = module {
    // The parameters are destructured by position, so the caller must pass the journey, step and
    // params in this order. The params are then forwarded through parametersOf to resolve the
    // fifth constructor argument.
    viewModel { (journey: Journey, step: OnboardingStep.DocAndSelfieInProgress, configuration: OnboardingActivityContract.Params) ->
        DocAndSelfieProgressViewModel(
            get(),
            journey,
            step,
            get(),
            get { parametersOf(configuration) },
        )
    }
}

/**
 * Adding two modules with plus yields a list of both.
 */
val doc_and_selfie_in_progress_modules =
    doc_and_selfie_in_progress_domain_module + doc_and_selfie_in_progress_presentation_module
