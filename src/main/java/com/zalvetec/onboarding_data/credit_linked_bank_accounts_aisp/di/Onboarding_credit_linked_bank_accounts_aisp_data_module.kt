/*
 * Registers Koin factories that build the data layer for credit-linked bank accounts, from the
 * Retrofit service and mapper up to the repository. Callers reach the repository, which calls the
 * data source, which calls the service. Every definition is a factory, so each injection builds a
 * new instance with no shared state. The Retrofit instance must be resolvable from another module.
 */
package com.zalvetec.onboarding_data.credit_linked_bank_accounts_aisp.di

import com.zalvetec.onboarding_data.credit_linked_bank_accounts_aisp.datasource.CreditLinkedBankAccountsAispDataSource
import com.zalvetec.onboarding_data.credit_linked_bank_accounts_aisp.datasource.remote.CreditLinkedBankAccountsAispMapper
import com.zalvetec.onboarding_data.credit_linked_bank_accounts_aisp.datasource.remote.RemoteCreditLinkedBankAccountsAispDataSource
import com.zalvetec.onboarding_data.credit_linked_bank_accounts_aisp.datasource.remote.service.CreditLinkedBankAccountsAispService
import com.zalvetec.onboarding_data.credit_linked_bank_accounts_aisp.repository.CreditLinkedBankAccountsAispRepository
import com.zalvetec.onboarding_data.credit_linked_bank_accounts_aisp.repository.DefaultCreditLinkedBankAccountsAispRepository
import org.koin.dsl.module
import retrofit2.Retrofit

val onboarding_credit_linked_bank_accounts_aisp_data_module = module {

    // Koin resolves get<Retrofit>() on each injection, and it fails if no Retrofit definition is
    // registered.
    factory {
        get<Retrofit>().create(CreditLinkedBankAccountsAispService::class.java)
    }

    factory {
        CreditLinkedBankAccountsAispMapper()
    }

    factory<CreditLinkedBankAccountsAispDataSource> {
        // Koin resolves the three get() calls from the constructor's parameter types.
        RemoteCreditLinkedBankAccountsAispDataSource(
            get(),
            get(),
            get(),
        )
    }

    // The binding uses the interface type, so code that asks for the repository interface gets
    // this default implementation.
    factory<CreditLinkedBankAccountsAispRepository> {
        DefaultCreditLinkedBankAccountsAispRepository(
            dataSource = get(),
        )
    }
}
