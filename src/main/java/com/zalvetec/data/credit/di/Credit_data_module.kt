/*
 * Koin module that wires the credit and loan data layers, building the web service from a Retrofit
 * instance that must be defined in another module and registering repositories and data sources
 * under their interfaces.
 */
package com.zalvetec.data.credit.di

import com.zalvetec.data.credit.datasource.CreditDataSource
import com.zalvetec.data.credit.datasource.remote.CreditRemoteDataSource
import com.zalvetec.data.credit.datasource.remote.CreditWebService
import com.zalvetec.data.credit.domain.repository.CreditsRepository
import com.zalvetec.data.credit.domain.repository.CreditsRepositoryImpl
import com.zalvetec.data.credit.loan.datasource.LoanDataSource
import com.zalvetec.data.credit.loan.datasource.LoanGraphQLDataSource
import com.zalvetec.data.credit.loan.domain.repository.LoanGraphQLMapper
import com.zalvetec.data.credit.loan.domain.repository.LoanRepository
import com.zalvetec.data.credit.loan.domain.repository.LoanRepositoryImpl

import org.koin.dsl.module

import retrofit2.Retrofit

val credit_data_module =
    module {
        // With factory, each resolution gets a new mapper, while the single definitions below
        // share one instance.
        factory { LoanGraphQLMapper() }
        single<CreditWebService> { get<Retrofit>().create(CreditWebService::class.java) }
        single<CreditsRepository> { CreditsRepositoryImpl(get()) }
        single<CreditDataSource> { CreditRemoteDataSource(get()) }
        single<LoanRepository> { LoanRepositoryImpl(get()) }
        // Koin resolves both arguments by type when this singleton is first created.
        single<LoanDataSource> { LoanGraphQLDataSource(get(), get()) }
    }
