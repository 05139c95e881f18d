/*
 * Koin module that wires the US waitlist join screen. The view model receives the journey and step
 * at runtime, plus the validation use case. That use case is built from preferences, the Retrofit
 * data source and the state mapper.
 */
package com.zalvetec.onboarding_v2.us_waitlist_join.di

import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_v2.us_waitlist_join.data.UsWaitlistDataSource
import com.zalvetec.onboarding_v2.us_waitlist_join.ui.UsWaitlistJoinViewModel
import com.zalvetec.onboarding_v2.us_waitlist_join.use_case.ValidateUsGatewayCode
import com.zalvetec.onboarding_v2.us_waitlist_join.use_case.ValidateUsGatewayCodeImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

val onboarding_us_waitlist_join_module: Module = module {
    // Journey and step must be passed as injection parameters in this order, because they are
    // destructured by position.
    viewModel { (journey: Journey, step: OnboardingStep<out Payload>) ->
        UsWaitlistJoinViewModel(
            validateUsGatewayCode = get<ValidateUsGatewayCode>(),
            journey = journey,
            step = step,
            tracker = get<TrackCurveEventUseCase>()
        )
    }
    // A new use case instance is created each time it is resolved.
    factory<ValidateUsGatewayCode> {
        ValidateUsGatewayCodeImpl(
            appPreferences = get<ApplicationPreferences>(),
            dataSource = get<UsWaitlistDataSource>(),
            onboardingStateJsonMapper = get<OnboardingStateJsonMapper>(),
        )
    }

    // Factory scope builds a new Retrofit proxy for the interface on each lookup.
    factory<UsWaitlistDataSource> {
        get<Retrofit>().create(UsWaitlistDataSource::class.java)
    }
}
