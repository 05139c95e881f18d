/*
 * Registers the under-review screen's view model and the use case that fetches its product name
 * with Koin; each get() fills a constructor argument by type from the graph.
 */
package com.zalvetec.credit.ibl.onboardingstatus.underreview.di

import com.zalvetec.credit.ibl.onboardingstatus.underreview.ui.CreditIblOnboardingStatusUnderReviewViewModel
import com.zalvetec.credit.ibl.onboardingstatus.underreview.usecase.GetCreditUnderReviewProductNameUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val credit_ibl_onboarding_status_under_review_module = module {

    viewModel {
        CreditIblOnboardingStatusUnderReviewViewModel(
            get(),
            get()
        )
    }

    // factory builds a new use case instance on every request instead of sharing one.
    factory {
        GetCreditUnderReviewProductNameUseCase(
            get(),
            get(),
            get()
        )
    }
}
