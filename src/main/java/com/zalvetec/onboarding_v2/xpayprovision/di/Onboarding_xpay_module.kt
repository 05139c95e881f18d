/*
 * Registers a Koin factory for the push provisioning onboarding view model, combining three
 * injected dependencies with three values the caller passes at resolution time.
 */
package com.zalvetec.onboarding_v2.xpayprovision.di

import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_v2.xpayprovision.presentation.OnboardingXPayPushProvisioningViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val onboarding_xpay_module = module {
    // Parameters are destructured by position, so callers must pass the journey, step and origin
    // in this order.
    viewModel { (journey: Journey, step: OnboardingStep.XPayProvision, origin: String) ->
        OnboardingXPayPushProvisioningViewModel(
            changeOnboardingStateUseCase = this.get(),
            getProvisionType = this.get(),
            trackEvent = this.get(),
            journey = journey,
            step = step,
            analyticsPrefix = origin,
        )
    }
}
