/*
 * Registers the rejected-status screen's dependencies with Koin, so the view model is built from a
 * tracking use case and a rejection-reason use case.
 */
package com.zalvetec.credit.ibl.onboardingstatus.rejected.di

import com.zalvetec.credit.ibl.onboardingstatus.rejected.ui.CreditIblOnboardingStatusRejectedViewModel
import com.zalvetec.credit.ibl.onboardingstatus.rejected.usecase.GetCreditRejectionReasonUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

public val credit_ibl_onboarding_status_rejection_module: Module =
    module {
        viewModel {
            CreditIblOnboardingStatusRejectedViewModel(
                trackCurveEventUseCase = get(),
                getCreditRejectionReasonUseCase = get(),
            )
        }

        // factory creates a new use case on every get(), so each view model gets its own instance.
        factory {
            GetCreditRejectionReasonUseCase(
                graphql = get(),
            )
        }
    }
