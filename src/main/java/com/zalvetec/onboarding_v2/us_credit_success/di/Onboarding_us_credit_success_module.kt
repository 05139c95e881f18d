/*
 * Builds the Koin dependency list for the US credit success step: a view model that takes its
 * journey and step as runtime parameters, and a use case factory, with the data module appended.
 */
package com.zalvetec.onboarding_v2.us_credit_success.di

import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.us_credit_success.di.onboarding_us_credit_success_data_module
import com.zalvetec.onboarding_v2.us_credit_success.ui.UsCreditSuccessViewModel
import com.zalvetec.onboarding_v2.us_credit_success.use_case.GetUsCreditSuccessUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val onboarding_us_credit_success_module: List<Module> = module {
    // Journey and step are not in the graph, so callers must pass both as parameters, in this
    // order, when they request the view model; the use case comes from get().
    viewModel { (journey: Journey, step: OnboardingStep<out Payload>) ->
        UsCreditSuccessViewModel(get(), journey, step)
    }

    // factory gives a new use case on each resolution.
    factory { GetUsCreditSuccessUseCase(get()) }
}.plus(onboarding_us_credit_success_data_module)
