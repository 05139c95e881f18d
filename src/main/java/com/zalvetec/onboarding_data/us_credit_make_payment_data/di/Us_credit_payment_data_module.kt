/*
 * Koin module for the payment data layer: the repository is built from the Retrofit-created data
 * source and an OnboardingStateJsonMapper, and each factory yields a fresh instance per request.
 */
package com.zalvetec.onboarding_data.us_credit_make_payment_data.di

import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.us_credit_make_payment_data.datasource.UsCreditPaymentDataSource
import com.zalvetec.onboarding_data.us_credit_make_payment_data.repository.UsCreditPaymentRepository
import org.koin.dsl.module
import retrofit2.Retrofit

val us_credit_payment_data_module = module {

    // REPOSITORY
    factory {
        // Resolution fails at injection time unless Retrofit and OnboardingStateJsonMapper
        // definitions are loaded with this module.
        UsCreditPaymentRepository(
            get<UsCreditPaymentDataSource>(),
            get<OnboardingStateJsonMapper>()
        )
    }

    // DATA SOURCE (RETROFIT)
    factory { get<Retrofit>().create(UsCreditPaymentDataSource::class.java) }


}
