/*
 * Koin module binding the eligibility repository to a Retrofit-generated data source and the
 * shared onboarding state mapper; both bindings are factories, so every injection builds new
 * instances.
 */
package com.zalvetec.onboarding_data.us_user_eligibility_check.di

import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.us_user_eligibility_check.datasource.UsUserEligibilityDataSource
import com.zalvetec.onboarding_data.us_user_eligibility_check.repository.UsUserEligibilityRepository

import org.koin.dsl.module

import retrofit2.Retrofit

val onboarding_us_user_eligibility_data_module = module {

    factory<UsUserEligibilityRepository> {
        UsUserEligibilityRepository(
            get<UsUserEligibilityDataSource>(),
            get<OnboardingStateJsonMapper>()
        )
    }

    factory <UsUserEligibilityDataSource> {
        // Resolution fails at injection time unless some loaded Koin module provides a Retrofit
        // instance.
        val retrofit = get<Retrofit>()
        retrofit.create(UsUserEligibilityDataSource::class.java)
    }
}
