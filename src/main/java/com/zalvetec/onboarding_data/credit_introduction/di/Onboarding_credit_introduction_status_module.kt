/*
 * Registers the credit introduction chain with Koin: the Retrofit service, a remote data source
 * that uses it, and a repository over that data source. Each is a factory, so every injection
 * builds a new instance.
 */
package com.zalvetec.onboarding_data.credit_introduction.di

import com.zalvetec.onboarding_data.credit_introduction.datasource.CreditIntroductionStatusDataSource
import com.zalvetec.onboarding_data.credit_introduction.datasource.remote.RemoteCreditIntroductionStatusDataSource
import com.zalvetec.onboarding_data.credit_introduction.datasource.service.CreditIntroductionStatusService
import com.zalvetec.onboarding_data.credit_introduction.repository.CreditIntroductionStatusRepository
import com.zalvetec.onboarding_data.credit_introduction.repository.DefaultCreditIntroductionStatusRepository
import org.koin.dsl.module
import retrofit2.Retrofit

val onboarding_credit_introduction_status_module =
    module {
        // A Retrofit instance must be defined in another module. create builds a proxy from the
        // interface's annotations.
        factory { get<Retrofit>().create(CreditIntroductionStatusService::class.java) }
        factory<CreditIntroductionStatusDataSource> {
            // Each get() is resolved by the type of its constructor parameter. Every one of those
            // types needs a Koin definition, or resolution fails when the object is injected.
            RemoteCreditIntroductionStatusDataSource(get(), get(), get())
        }
        factory<CreditIntroductionStatusRepository> { DefaultCreditIntroductionStatusRepository(get()) }
    }
