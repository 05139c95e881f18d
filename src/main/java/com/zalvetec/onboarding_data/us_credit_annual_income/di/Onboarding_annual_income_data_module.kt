/*
 * Koin module wiring the annual income repository to a Retrofit-built data source and the
 * onboarding state mapper.
 */
package com.zalvetec.onboarding_data.us_credit_annual_income.di

import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.us_credit_annual_income.datasource.AnnualIncomeDataSource
import com.zalvetec.onboarding_data.us_credit_annual_income.repository.AnnualIncomeRepository

import org.koin.core.module.Module
import org.koin.dsl.module

import retrofit2.Retrofit

val onboarding_annual_income_data_module: Module = module {
    // A factory builds a new repository on every injection and resolves its data source and mapper
    // each time.
    factory {
        AnnualIncomeRepository(
            get<AnnualIncomeDataSource>(),
            get<OnboardingStateJsonMapper>()
        )
    }
    // Builds the data source proxy from the graph's Retrofit instance, so base URL and converters
    // come from there.
    factory<AnnualIncomeDataSource> {
        get<Retrofit>().create(AnnualIncomeDataSource::class.java)
    }
}
