/*
 * Builds the Koin wiring for the credit terms screen. The view model gets its two use cases and a
 * tracker from the graph, and a journey and step passed in when it is injected. The data module is
 * added alongside this module.
 */
package com.zalvetec.onboarding_v2.us_credit_terms_and_conditions.di

import com.zalvetec.onboarding_data.common.model.Payload
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.us_terms_and_conditions.di.onboarding_credit_terms_and_conditions_data_module
import com.zalvetec.onboarding_v2.us_credit_terms_and_conditions.ui.UsCreditTermsAndConditionsViewModel
import com.zalvetec.onboarding_v2.us_credit_terms_and_conditions.usecase.AgreeTermsAndConditionsUseCase
import com.zalvetec.onboarding_v2.us_credit_terms_and_conditions.usecase.GetTermsAndConditionsUseCase

/**
 * Adding the data module with + makes this value a list of modules, so both load together.
 */
val onboarding_us_credit_terms_and_conditions_module = module {
    // The caller must pass journey and step through parametersOf in this order, because
    // destructuring matches by position.
    viewModel { (journey: Journey, step: OnboardingStep<out Payload>) ->
        UsCreditTermsAndConditionsViewModel(
            getTermsAndConditionsUseCase = get(),
            agreeWithTermsAndConditionsUseCase = get(),
            tracker = get(),
            journey = journey,
            step = step
        )
    }
    // A factory builds a new use case on every get(), so view models never share one.
    factory { GetTermsAndConditionsUseCase(repository = get()) }
    factory { AgreeTermsAndConditionsUseCase(repository = get()) }
} + onboarding_credit_terms_and_conditions_data_module
