/*
 * Builds two Koin modules that wire the open-banking confirmation stack. The real module creates
 * the Retrofit service, a remote data source around it and the repository. The fake module binds a
 * fake data source under the same interface and keeps the same repository wiring. Callers of the
 * repository see the same type in both cases.
 */
package com.zalvetec.onboarding_data.credit_connect_open_banking.di

import com.zalvetec.onboarding_data.credit_connect_open_banking.datasource.CreditConnectOpenBankingDataSource
import com.zalvetec.onboarding_data.credit_connect_open_banking.datasource.fake.FakeCreditConnectOpenBankingDataSource
import com.zalvetec.onboarding_data.credit_connect_open_banking.datasource.remote.CreditConnectOpenBankingRemoteDataSource
import com.zalvetec.onboarding_data.credit_connect_open_banking.datasource.remote.service.CreditConnectOpenBankingService
import com.zalvetec.onboarding_data.credit_connect_open_banking.repository.CreditConnectOpenBankingRepository
import com.zalvetec.onboarding_data.credit_connect_open_banking.repository.CreditConnectOpenBankingRepositoryImpl
import org.koin.dsl.module
import retrofit2.Retrofit

val credit_connect_open_banking_data_module = module {

    // A factory, so each injection gets a fresh service proxy built from the Retrofit instance
    // already in the graph.
    factory<CreditConnectOpenBankingService> { get<Retrofit>().create(CreditConnectOpenBankingService::class.java) }

    // Both the service and the JSON-to-state mapper are resolved from the graph at creation time.
    factory<CreditConnectOpenBankingDataSource> {
        CreditConnectOpenBankingRemoteDataSource(
            service = get(),
            onboardingStateJsonMapper = get(),
        )
    }

    factory<CreditConnectOpenBankingRepository> {
        CreditConnectOpenBankingRepositoryImpl(
            dataSource = get(),
        )
    }
}

/**
 * No Retrofit service is registered here, so nothing in this setup needs a network client.
 */
val credit_connect_open_banking_fake_data_module = module {

    factory<CreditConnectOpenBankingDataSource> {
        FakeCreditConnectOpenBankingDataSource()
    }

    factory<CreditConnectOpenBankingRepository> {
        CreditConnectOpenBankingRepositoryImpl(
            dataSource = get(),
        )
    }
}
