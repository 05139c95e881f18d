/*
 * Koin bindings for this feature; factory builds a new object for each injection.
 */
package com.zalvetec.onboarding_data.us_terms_and_conditions.di

import com.zalvetec.onboarding_data.us_terms_and_conditions.datasource.TermsAndConditionsDataSource
import com.zalvetec.onboarding_data.us_terms_and_conditions.repository.TermsAndConditionsRepository
import org.koin.dsl.module
import retrofit2.Retrofit

val onboarding_credit_terms_and_conditions_data_module = module {
    // Terms and Conditions
    factory<TermsAndConditionsRepository> {
        // Both arguments are resolved by type from the Koin graph.
        TermsAndConditionsRepository(
            get(),
            get(),
        )
    }
    // Resolution fails unless the graph holds a Retrofit instance.
    factory<TermsAndConditionsDataSource> { get<Retrofit>().create(TermsAndConditionsDataSource::class.java) }
}
