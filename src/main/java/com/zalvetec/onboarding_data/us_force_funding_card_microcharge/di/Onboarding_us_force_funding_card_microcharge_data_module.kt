/*
 * Koin bindings for the microcharge data layer. The Retrofit service and the shared onboarding
 * state mapper feed the remote data source, and the repository wraps that data source. All of them
 * are factories, so each injection builds fresh instances.
 */
package com.zalvetec.onboarding_data.us_force_funding_card_microcharge.di

import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.us_force_funding_card_microcharge.datasource.UsForceFundingCardMicrochargeDataSource
import com.zalvetec.onboarding_data.us_force_funding_card_microcharge.datasource.remote.UsForceFundingCardMicrochargeRemoteDataSource
import com.zalvetec.onboarding_data.us_force_funding_card_microcharge.datasource.remote.service.UsForceFundingSourceMicrochargeService
import com.zalvetec.onboarding_data.us_force_funding_card_microcharge.repository.UsForceFundingCardMicrochargeRepository
import com.zalvetec.onboarding_data.us_force_funding_card_microcharge.repository.UsForceFundingSourceMicrochargeRepositoryImpl
import org.koin.dsl.module
import retrofit2.Retrofit

val onboarding_us_force_funding_card_microcharge_data_module = module {
    // Resolving this needs a Retrofit instance bound in the Koin graph; without one, Koin throws
    // when the service is first injected.
    factory<UsForceFundingSourceMicrochargeService> {
        get<Retrofit>().create(UsForceFundingSourceMicrochargeService::class.java)
    }

    // This comes before its data source binding, but Koin resolves definitions lazily at lookup,
    // so the order of declarations does not matter.
    factory<UsForceFundingCardMicrochargeRepository> {
        UsForceFundingSourceMicrochargeRepositoryImpl(get<UsForceFundingCardMicrochargeDataSource>())
    }

    factory<UsForceFundingCardMicrochargeDataSource> {
        UsForceFundingCardMicrochargeRemoteDataSource(
            get<UsForceFundingSourceMicrochargeService>(),
            get<OnboardingStateJsonMapper>(),
        )
    }
}
