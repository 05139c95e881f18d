/*
 * Koin module wiring the employment-status stack: the repository needs the data source, which
 * needs the Retrofit service and two mappers. Every binding is a factory, so each injection builds
 * a fresh chain. Definitions resolve lazily, so their order here does not matter.
 */
package com.zalvetec.onboarding_data.credit_employment_status.di

import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.credit.mapper.CreditProductNameJsonMapper
import com.zalvetec.onboarding_data.credit_employment_status.datasource.CreditEmploymentStatusDataSource
import com.zalvetec.onboarding_data.credit_employment_status.datasource.remote.CreditEmploymentStatusRemoteDataSource
import com.zalvetec.onboarding_data.credit_employment_status.datasource.remote.service.CreditEmploymentStatusService
import com.zalvetec.onboarding_data.credit_employment_status.repository.CreditEmploymentStatusRepository
import com.zalvetec.onboarding_data.credit_employment_status.repository.CreditEmploymentStatusRepositoryImpl

import org.koin.dsl.module

import retrofit2.Retrofit

val onboarding_credit_employment_status_data_module =
        module {
            factory<CreditEmploymentStatusService> {
                // Retrofit and both mappers are not defined in this module; another loaded module
                // must provide them, or resolution fails when injecting.
                val retrofit: Retrofit = get()
                // Builds a proxy from the interface annotations, repeated on each lookup because
                // this is a factory.
                retrofit.create(CreditEmploymentStatusService::class.java)
            }

            factory<CreditEmploymentStatusRepository> {
                CreditEmploymentStatusRepositoryImpl(
                        dataSource = get<CreditEmploymentStatusDataSource>()
                )
            }

            factory<CreditEmploymentStatusDataSource> {
                // Binds the data source interface to the remote implementation, the only one
                // defined in this module.
                CreditEmploymentStatusRemoteDataSource(
                        service = get<CreditEmploymentStatusService>(),
                        creditProductNameJsonMapper = get<CreditProductNameJsonMapper>(),
                        onboardingStateJsonMapper = get<OnboardingStateJsonMapper>()
                )
            }
        }
