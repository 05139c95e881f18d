/*
 * Registers Koin bindings for the credit employment-status screen: the view model is built per
 * request from a journey and an onboarding step passed as parameters, while both use cases are
 * resolved from the repository of the data module that is merged in with +.
 */
package com.zalvetec.modularonboarding.credit.credit_employment_status.di

import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.modularonboarding.credit.credit_employment_status.ui.CreditEmploymentStatusViewModel
import com.zalvetec.modularonboarding.credit.credit_employment_status.usecase.ConfirmCreditEmploymentStatus
import com.zalvetec.modularonboarding.credit.credit_employment_status.usecase.GetCreditEmploymentStatus
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.credit_employment_status.di.onboarding_credit_employment_status_data_module
import com.zalvetec.onboarding_data.credit_employment_status.repository.CreditEmploymentStatusRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 *  DI module for presentation layer.
 */
val onboarding_credit_employment_status_module = module {
    // The parameters arrive positionally in destructuring order, so callers must pass the journey
    // first and the onboarding step second.
    viewModel<CreditEmploymentStatusViewModel> { (journey: Journey, onboardingStep: OnboardingStep<out Payload>) ->
        CreditEmploymentStatusViewModel(
            journey,
            get<GetCreditEmploymentStatus>(),
            get<ConfirmCreditEmploymentStatus>(),
            get<TrackCurveEventUseCase>(),
            onboardingStep
        )
    }

    // factory returns a fresh use case on each resolution instead of a shared instance.
    factory { ConfirmCreditEmploymentStatus(get<CreditEmploymentStatusRepository>()) }
    factory { GetCreditEmploymentStatus(get<CreditEmploymentStatusRepository>()) }
} + onboarding_credit_employment_status_data_module
