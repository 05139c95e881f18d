/*
 * Registers with Koin the chain from service to remote data source to repository for credit terms
 * and conditions. Each entry is a factory, so every lookup builds a fresh instance and nothing is
 * shared or cached between callers.
 */
package com.zalvetec.onboarding_data.credit_terms_and_conditions.di

import com.zalvetec.onboarding_data.credit_terms_and_conditions.datasource.CreditTermsAndConditionsDataSource
import com.zalvetec.onboarding_data.credit_terms_and_conditions.datasource.remote.RemoteCreditTermsAndConditionsDataSource
import com.zalvetec.onboarding_data.credit_terms_and_conditions.datasource.remote.service.CreditTermsAndConditionsService
import com.zalvetec.onboarding_data.credit_terms_and_conditions.repository.CreditTermsAndConditionsRepository
import com.zalvetec.onboarding_data.credit_terms_and_conditions.repository.CreditTermsAndConditionsRepositoryImpl
import org.koin.dsl.module
import retrofit2.Retrofit

val onboarding_credit_terms_and_conditions_data_module = module {

    factory<CreditTermsAndConditionsService> {
        // Resolution fails at runtime unless a Retrofit definition is loaded alongside this
        // module.
        get<Retrofit>()
            .create(CreditTermsAndConditionsService::class.java)
    }

    factory<CreditTermsAndConditionsDataSource> {
        // Each get() resolves by the parameter's type, so the service and both mappers must be
        // registered for exactly those types.
        RemoteCreditTermsAndConditionsDataSource(
            service = get(),
            creditProductNameJsonMapper = get(),
            onboardingStateJsonMapper = get(),
        )
    }

    factory<CreditTermsAndConditionsRepository> {
        // Depends only on the data source binding above, so each repository also gets its own new
        // data source.
        CreditTermsAndConditionsRepositoryImpl(
            dataSource = get()
        )
    }
}
