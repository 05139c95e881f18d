package com.zalvetec.onboarding_data.credit_user_details.di

import com.zalvetec.onboarding_data.credit_user_details.datasource.CreditUserDetailsDataSource
import com.zalvetec.onboarding_data.credit_user_details.datasource.remote.RemoteCreditUserDetailsDataSource
import com.zalvetec.onboarding_data.credit_user_details.datasource.remote.service.CreditUserDetailsService
import com.zalvetec.onboarding_data.credit_user_details.repository.CreditUserDetailsRepository
import com.zalvetec.onboarding_data.credit_user_details.repository.DefaultCreditUserDetailsRepository
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Koin module for onboarding credit user details data layer.
 *
 * Provides the credit user details service, data source and repository.
 */
internal val onboarding_credit_user_details_data_module = module {
    // Credit User Details Service
    factory<CreditUserDetailsService> { get<Retrofit>().create(CreditUserDetailsService::class.java) }

    // Data Sources
    factory<CreditUserDetailsDataSource> {
        // Both mappers come from other modules; if one is missing, Koin fails here at injection
        // time, not at startup.
        RemoteCreditUserDetailsDataSource(
            service = get(),
            creditProductNameJsonMapper = get(),
            onboardingStateJsonMapper = get(),
        )
    }

    // Repository
    factory<CreditUserDetailsRepository> {
        // factory builds a new repository and data source on every injection, so neither keeps
        // state across screens.
        DefaultCreditUserDetailsRepository(
            remoteDataSource = get(),
        )
    }
}
