/*
 * Koin module that registers the approved-status view model and the use case it needs, with get()
 * resolving each dependency from other definitions.
 */
package com.zalvetec.credit.ibl.onboardingstatus.approved.di

import com.zalvetec.credit.ibl.onboardingstatus.approved.ui.CreditIblOnboardingStatusApprovedViewModel
import com.zalvetec.credit.ibl.onboardingstatus.approved.usecase.GetMaxCreditGrantedUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val credit_ibl_onboarding_status_approved_module = module {
    viewModel {
        CreditIblOnboardingStatusApprovedViewModel(
            trackCurveEventUseCase = get(),
            getMaxCreditGrantedUseCase = get()
        )
    }
    // A factory builds a new use case on each request.
    factory {
        GetMaxCreditGrantedUseCase(
            graphql = get(),
            creditApolloGraphqlMapper = get()
        )
    }
}
