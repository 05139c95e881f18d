/*
 * Registers Koin factories that wire the credit dependents chain, where a Retrofit service feeds a
 * remote data source that backs the repository, and each lookup builds a fresh instance.
 */
package com.zalvetec.onboarding_data.credit_dependents.di

import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.credit.mapper.CreditProductNameJsonMapper
import com.zalvetec.onboarding_data.credit_dependents.datasource.CreditDependentsDataSource
import com.zalvetec.onboarding_data.credit_dependents.datasource.remote.RemoteCreditDependentsDataSource
import com.zalvetec.onboarding_data.credit_dependents.datasource.remote.service.CreditDependentsService
import com.zalvetec.onboarding_data.credit_dependents.repository.CreditDependentsRepository
import com.zalvetec.onboarding_data.credit_dependents.repository.DefaultCreditDependentsRepository
import org.koin.dsl.module
import retrofit2.Retrofit

val onboarding_credit_dependents_data_module = module {
    // Retrofit generates the service implementation from the interface, so a Retrofit definition
    // must be resolvable in the graph or Koin fails at lookup.
    factory { (get<Retrofit>()).create(CreditDependentsService::class.java) }

    // Bound to the interface type so the repository factory below can resolve it without naming
    // the remote class.
    factory<CreditDependentsDataSource> {
        RemoteCreditDependentsDataSource(
            get<CreditDependentsService>(),
            get<CreditProductNameJsonMapper>(),
            get<OnboardingStateJsonMapper>()
        )
    }

    // get() infers CreditDependentsDataSource from the parameter type and resolves the factory
    // above.
    factory<CreditDependentsRepository> {
        DefaultCreditDependentsRepository(
            remoteDataSource = get()
        )
    }
}
