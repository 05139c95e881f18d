/*
 * Registers the credit financial status step with Koin. The get and update use cases each wrap the
 * repository, and the view model combines them with event tracking and a journey and step given at
 * creation. Adding the data module with + means loading this module also brings in the repository
 * bindings.
 */
package com.zalvetec.modularonboarding.credit.credit_financial_status.di

import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.modularonboarding.credit.credit_financial_status.ui.CreditFinancialStatusViewModel
import com.zalvetec.modularonboarding.credit.credit_financial_status.usecase.GetCreditFinancialStatusUseCase
import com.zalvetec.modularonboarding.credit.credit_financial_status.usecase.UpdateCreditFinancialStatusUseCase
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.credit_financial_status.di.onboarding_credit_financial_status_data_module
import com.zalvetec.onboarding_data.credit_financial_status.repository.CreditFinancialStatusRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val onboarding_credit_financial_status_module = module {
    // A factory builds a new use case on every lookup, so view models never share an instance.
    factory {
        UpdateCreditFinancialStatusUseCase(
            get<CreditFinancialStatusRepository>()
        )
    }

    factory {
        GetCreditFinancialStatusUseCase(
            get<CreditFinancialStatusRepository>()
        )
    }

    // The journey and step are taken by position from the creation parameters, so callers must
    // pass them in that order.
    viewModel { (journey: Journey, step: OnboardingStep<out Payload>) ->
        CreditFinancialStatusViewModel(
            journey,
            get<UpdateCreditFinancialStatusUseCase>(),
            get<GetCreditFinancialStatusUseCase>(),
            get<TrackCurveEventUseCase>(),
            step
        )
    }
} + onboarding_credit_financial_status_data_module
