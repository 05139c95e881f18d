/*
 * Registers with Koin the objects for one onboarding screen. Koin builds the view model on request
 * from journey and step parameters, and builds a new use case or data source each time one is
 * injected. Data moves from the Retrofit service through the use cases into the view model, so a
 * Retrofit instance and the mapper must already be registered in another module.
 */
package com.zalvetec.onboarding_v2.us_welcome_beta.di

import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_v2.us_welcome_beta.data.UsWelcomeToBetaDataSource
import com.zalvetec.onboarding_v2.us_welcome_beta.ui.UsWelcomeToBetaViewModel
import com.zalvetec.onboarding_v2.us_welcome_beta.use_case.GetUsWelcomeToBetaNextStep
import com.zalvetec.onboarding_v2.us_welcome_beta.use_case.GetUsWelcomeToBetaNextStepImpl
import com.zalvetec.onboarding_v2.us_welcome_beta.use_case.GetUsWelcomeToBetaPayload
import com.zalvetec.onboarding_v2.us_welcome_beta.use_case.GetUsWelcomeToBetaPayloadImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

val onboarding_us_welcome_to_beta_module: Module =  module {

    // The caller passes these parameters by position, so it must give the journey first and the
    // step second.
    viewModel { (journey: Journey, onboardingStep: OnboardingStep<out Payload>) ->
        UsWelcomeToBetaViewModel(
            getUsWelcomeToBetaPayload = get(),
            getUsWelcomeToBetaNextStep = get(),
            tracker = get<TrackCurveEventUseCase>(),
            journey = journey,
            step = onboardingStep
        )
    }

    factory<GetUsWelcomeToBetaPayload> {
        // This get() resolves the data source factory below, so each use case receives the result
        // of its own create call.
        GetUsWelcomeToBetaPayloadImpl(get())
    }
    factory<GetUsWelcomeToBetaNextStep> {
        GetUsWelcomeToBetaNextStepImpl(get(), get<OnboardingStateJsonMapper>())
    }

    factory<UsWelcomeToBetaDataSource> {
        // Retrofit builds the implementation from the interface's annotations.
        get<Retrofit>().create(UsWelcomeToBetaDataSource::class.java)
    }

}
