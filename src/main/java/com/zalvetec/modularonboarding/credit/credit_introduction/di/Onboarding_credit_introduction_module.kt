/*
 * Declares the Koin bindings for the credit introduction screen: a view model built from two
 * caller parameters plus three injected dependencies, and two use cases, with the status module
 * added so that loading this module also loads it.
 */
package com.zalvetec.modularonboarding.credit.credit_introduction.di

import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.modularonboarding.credit.credit_introduction.ui.CreditIntroductionViewModel
import com.zalvetec.modularonboarding.credit.credit_introduction.usecase.ConfirmCreditIntroductionStepUseCase
import com.zalvetec.modularonboarding.credit.credit_introduction.usecase.GetCreditIntroductionStateUseCase
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.credit_introduction.di.onboarding_credit_introduction_status_module
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val onboarding_credit_introduction_module = module {
    // Journey and step are supplied as parameters by the caller requesting the view model
    viewModel { (journey: Journey, step: OnboardingStep<out Payload>) ->
        CreditIntroductionViewModel(journey, get(), get(), get(), step)
    }
    // factory builds a new use case on every injection, each with one dependency resolved by type.
    factory { ConfirmCreditIntroductionStepUseCase(get()) }
    factory { GetCreditIntroductionStateUseCase(get()) }
} + onboarding_credit_introduction_status_module
