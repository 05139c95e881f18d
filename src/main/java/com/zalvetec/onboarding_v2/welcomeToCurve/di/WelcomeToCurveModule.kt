/*
 * Registers a Koin factory that builds the welcome onboarding view model from an injected tracker
 * and a caller-given origin.
 */
package com.zalvetec.onboarding_v2.welcomeToCurve.di

import com.zalvetec.onboarding_v2.welcomeToCurve.WelcomeToCurveOnboardingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object WelcomeToCurveModule {
    val module: Module = module {
        // Callers must supply the origin parameter.
        viewModel { (origin: String) ->
            WelcomeToCurveOnboardingViewModel(
                trackEvent = this.get(),
                analyticsPrefix = origin
            )
        }
    }
}
