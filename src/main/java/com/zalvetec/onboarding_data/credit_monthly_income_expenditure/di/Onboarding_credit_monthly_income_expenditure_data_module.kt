/*
 * Registers the Koin definitions that build the chain from repository to data source to Retrofit
 * service for the monthly income and expenditure feature. Each definition is a factory, so every
 * get call builds a new instance and no state is shared between resolutions. The data source also
 * needs CreditProductNameJsonMapper and OnboardingStateJsonMapper, which this module does not
 * declare, so resolution fails at runtime unless another loaded module provides them.
 */
package com.zalvetec.onboarding_data.credit_monthly_income_expenditure.di

import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.credit.mapper.CreditProductNameJsonMapper
import com.zalvetec.onboarding_data.credit_monthly_income_expenditure.datasource.CreditMonthlyIncomeExpenditureDataSource
import com.zalvetec.onboarding_data.credit_monthly_income_expenditure.datasource.remote.DefaultCreditMonthlyIncomeExpenditureDataSource
import com.zalvetec.onboarding_data.credit_monthly_income_expenditure.datasource.remote.mapper.CreditMonthlyIncomeExpenditureMapper
import com.zalvetec.onboarding_data.credit_monthly_income_expenditure.datasource.remote.service.CreditMonthlyIncomeExpenditureService
import com.zalvetec.onboarding_data.credit_monthly_income_expenditure.repository.CreditMonthlyIncomeExpenditureRepository
import com.zalvetec.onboarding_data.credit_monthly_income_expenditure.repository.DefaultCreditMonthlyIncomeExpenditureRepository
import org.koin.dsl.module
import retrofit2.Retrofit

val onboarding_credit_monthly_income_expenditure_data_module = module {

    factory<CreditMonthlyIncomeExpenditureService> {
        // Uses whatever Retrofit instance the graph provides, so its base URL and converters apply
        // to this service.
        val retrofit = get<Retrofit>()
        // Because this is a factory, a new Retrofit proxy is created on every injection.
        retrofit.create(CreditMonthlyIncomeExpenditureService::class.java)
    }

    factory<CreditMonthlyIncomeExpenditureMapper> { CreditMonthlyIncomeExpenditureMapper() }

    factory<CreditMonthlyIncomeExpenditureDataSource> {
        // Arguments are positional, so their order must match the constructor of
        // DefaultCreditMonthlyIncomeExpenditureDataSource.
        DefaultCreditMonthlyIncomeExpenditureDataSource(
            get<CreditMonthlyIncomeExpenditureService>(),
            get<CreditProductNameJsonMapper>(),
            get<CreditMonthlyIncomeExpenditureMapper>(),
            get<OnboardingStateJsonMapper>(),
        )
    }

    factory<CreditMonthlyIncomeExpenditureRepository> {
        DefaultCreditMonthlyIncomeExpenditureRepository(
            remoteDataSource = get(),
        )
    }
}
