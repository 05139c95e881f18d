/*
 * Koin module wiring the shared onboarding data layer: the Retrofit-built OnboardingService, a
 * state mapper and three change-state mappers feed the use cases that read and change onboarding
 * state. All bindings are factories, so every lookup builds fresh instances.
 */
package com.zalvetec.onboarding_data.common.di

import com.zalvetec.onboarding_data.common.datasource.remote.mapper.ChangeStateErrorMapper
import com.zalvetec.onboarding_data.common.datasource.remote.mapper.ChangeStateRequestBodyMapper
import com.zalvetec.onboarding_data.common.datasource.remote.mapper.ChangeStateRequestQueryMapper
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.common.datasource.remote.service.OnboardingService
import com.zalvetec.onboarding_data.common.usecase.ChangeOnboardingStateUseCase
import com.zalvetec.onboarding_data.common.usecase.ChangeOnboardingStateUseCaseImpl
import com.zalvetec.onboarding_data.common.usecase.GetOnboardingStateUseCase
import com.zalvetec.onboarding_data.common.usecase.GetOnboardingStateUseCaseImpl
import org.koin.dsl.module
import retrofit2.Retrofit

object CommonOnboardingModule {
    val module = module(createdAtStart = false) {
        // Calls Retrofit.create on each lookup, so a Retrofit instance must be resolvable from the
        // Koin graph or this lookup fails.
        factory<OnboardingService> { get<Retrofit>().create(OnboardingService::class.java) }
        factory { OnboardingStateJsonMapper(get()) }
        factory { ChangeStateRequestBodyMapper() }
        factory { ChangeStateErrorMapper() }
        factory { ChangeStateRequestQueryMapper() }
        factory<ChangeOnboardingStateUseCase> {
            // Each get() is resolved by the declared type of its parameter, so the argument order
            // does not have to match the order of the bindings.
            ChangeOnboardingStateUseCaseImpl(
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
        factory<GetOnboardingStateUseCase> {
            GetOnboardingStateUseCaseImpl(
                onboardingService = get(),
                onboardingStateMapper = get()
            )
        }
    }
}
