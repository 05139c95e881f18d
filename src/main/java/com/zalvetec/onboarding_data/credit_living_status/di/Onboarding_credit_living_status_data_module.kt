/*
 * Koin bindings for this feature. The chain runs from the Retrofit service and the mappers into
 * the data source, and from the data source into the repository. Every binding is a factory, so
 * each get builds a new object. Resolving the data source also needs Retrofit,
 * CreditProductNameJsonMapper and OnboardingStateJsonMapper from some loaded module.
 */
package com.zalvetec.onboarding_data.credit_living_status.di

import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.credit.mapper.CreditProductNameJsonMapper
import com.zalvetec.onboarding_data.credit_living_status.datasource.CreditLivingStatusDataSource
import com.zalvetec.onboarding_data.credit_living_status.datasource.remote.DefaultCreditLivingStatusDataSource
import com.zalvetec.onboarding_data.credit_living_status.datasource.remote.mapper.CreditLivingStatusMapper
import com.zalvetec.onboarding_data.credit_living_status.datasource.remote.service.CreditLivingStatusService
import com.zalvetec.onboarding_data.credit_living_status.repository.CreditLivingStatusRepository
import com.zalvetec.onboarding_data.credit_living_status.repository.DefaultCreditLivingStatusRepository

import org.koin.dsl.module

import retrofit2.Retrofit
import retrofit2.create

val onboarding_credit_living_status_data_module = module {

    factory {
        // Builds the service from the shared Retrofit instance, which supplies the converter and
        // client.
        get<Retrofit>().create<CreditLivingStatusService>()
    }

    factory {
        // The mapper holds no state, so a new instance per injection is harmless.
        CreditLivingStatusMapper()
    }

    factory<CreditLivingStatusDataSource> {
        // Bound to the interface type, so consumers ask for CreditLivingStatusDataSource rather
        // than the class.
        DefaultCreditLivingStatusDataSource(
            service = get<CreditLivingStatusService>(),
            creditProductNameJsonMapper = get<CreditProductNameJsonMapper>(),
            creditLivingStatusMapper = get<CreditLivingStatusMapper>(),
            onboardingStateJsonMapper = get<OnboardingStateJsonMapper>(),
        )
    }

    factory<CreditLivingStatusRepository> {
        // Gets its data source through the binding above, so it gets a new data source each time.
        DefaultCreditLivingStatusRepository(
            dataSource = get<CreditLivingStatusDataSource>(),
        )
    }
}
