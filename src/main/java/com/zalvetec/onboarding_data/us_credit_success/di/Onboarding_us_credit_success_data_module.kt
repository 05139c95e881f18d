package com.zalvetec.onboarding_data.us_credit_success.di

import com.zalvetec.onboarding_data.us_credit_success.datasource.UsCreditSuccessDataSource
import com.zalvetec.onboarding_data.us_credit_success.datasource.remote.UsCreditSuccessRemoteDataSource
import com.zalvetec.onboarding_data.us_credit_success.datasource.remote.service.UsCreditSuccessService
import com.zalvetec.onboarding_data.us_credit_success.repository.UsCreditSuccessRepository
import com.zalvetec.onboarding_data.us_credit_success.repository.UsCreditSuccessRepositoryImpl
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Module to provide dependencies for Credit Success data layer.
 *
 * This module defines factory definitions for
 * [UsCreditSuccessService], [UsCreditSuccessDataSource], and [UsCreditSuccessRepository]
 * within Koin's dependency injection container.
 *
 */

val onboarding_us_credit_success_data_module = module {

    // service
    factory<UsCreditSuccessService> {
        // Each injection builds a new service proxy, and it needs a Retrofit definition already
        // loaded in Koin.
        get<Retrofit>().create(
            UsCreditSuccessService::class.java
        )
    }

    // repository
    factory<UsCreditSuccessRepository> {
        // Koin resolves get() when the object is created, so the order of definitions in this
        // module does not matter.
        UsCreditSuccessRepositoryImpl(
            dataSource = get()
        )
    }

    // data source
    factory<UsCreditSuccessDataSource> {
        // stateMapper is looked up by type, and creation fails if no definition for it is loaded.
        UsCreditSuccessRemoteDataSource(
            service = get(),
            onboardingStateJsonMapper = get()
        )
    }
}
