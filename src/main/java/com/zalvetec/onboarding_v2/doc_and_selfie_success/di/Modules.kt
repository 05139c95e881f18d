/*
 * Registers a Koin module that builds the success view model. The journey, step and activity
 * params are supplied when it is injected, and its remaining dependencies are resolved from the
 * container.
 */
package com.zalvetec.onboarding_v2.doc_and_selfie_success.di

import com.zalvetec.analytics.events.docAndSelfie.DocAndSelfieEvents
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_v2.doc_and_selfie_success.ui.DocAndSelfieSuccessViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val onboarding_doc_and_selfie_success_modules = module {
    // Callers must pass these three values in this order. The params value is not given to the
    // view model itself; it is only forwarded to resolve the analytics events object.
    viewModel { (journey: Journey, step: OnboardingStep.DocAndSelfieSuccess, params: OnboardingActivityContract.Params) ->
        DocAndSelfieSuccessViewModel(
            get(),
            journey,
            step,
            get(),
            get<DocAndSelfieEvents> { parametersOf(params) }
        )
    }
}
