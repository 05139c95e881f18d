/*
 * Registers the Koin bindings for the credit financial status chain: a Retrofit-built service
 * feeds the remote data source, and the default repository wraps that source. All three are
 * factories, so each injection builds a new instance.
 */
package com.zalvetec.onboarding_data.credit_financial_status.di

import com.zalvetec.onboarding_data.credit_financial_status.datasource.CreditFinancialStatusDataSource
import com.zalvetec.onboarding_data.credit_financial_status.datasource.remote.CreditFinancialStatusRemoteDataSource
import com.zalvetec.onboarding_data.credit_financial_status.datasource.remote.service.CreditFinancialStatusService
import com.zalvetec.onboarding_data.credit_financial_status.repository.CreditFinancialStatusRepository
import com.zalvetec.onboarding_data.credit_financial_status.repository.DefaultCreditFinancialStatusRepository

import org.koin.dsl.module

import retrofit2.Retrofit

val onboarding_credit_financial_status_data_module = module {
    factory<CreditFinancialStatusService> {
        // Requires a Retrofit instance registered elsewhere in the Koin graph.
        get<Retrofit>().create(CreditFinancialStatusService::class.java)
    }
    factory<CreditFinancialStatusDataSource> {
        // The two mappers are not defined here, so Koin must resolve them from other modules by
        // the constructor's parameter types.
        CreditFinancialStatusRemoteDataSource(
            service = get(),
            creditProductNameJsonMapper = get(),
            onboardingStateJsonMapper = get()
        )
    }
    factory<CreditFinancialStatusRepository> {
        DefaultCreditFinancialStatusRepository(dataSource = get())
    }
}
