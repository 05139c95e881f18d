/*
 * Declares the Koin bindings for the onboarding status screens: the activity's class name as a
 * named String, the status view model and two use cases. The plus operator then joins this module
 * with the per-status modules, so this one value carries all of them to be loaded together.
 */
package com.zalvetec.credit.ibl.onboardingstatus.di

import com.zalvetec.credit.ibl.onboardingstatus.approved.di.credit_ibl_onboarding_status_approved_module
import com.zalvetec.credit.ibl.onboardingstatus.notenoughdata.di.credit_ibl_onboarding_status_not_enough_data_module
import com.zalvetec.credit.ibl.onboardingstatus.processapplication.di.credit_ibl_onboarding_status_process_application_module
import com.zalvetec.credit.ibl.onboardingstatus.rejected.di.credit_ibl_onboarding_status_rejection_module
import com.zalvetec.credit.ibl.onboardingstatus.ui.CreditIblOnboardingStatusActivity
import com.zalvetec.credit.ibl.onboardingstatus.ui.CreditIblOnboardingStatusViewModel
import com.zalvetec.credit.ibl.onboardingstatus.underreview.di.credit_ibl_onboarding_status_under_review_module
import com.zalvetec.credit.ibl.onboardingstatus.usecase.GetProcessApplicationCreditProductNameUseCase
import com.zalvetec.credit.ibl.onboardingstatus.usecase.GetSelectedProductForUnderReviewUseCase
import com.zalvetec.navigation.credit.CreditIblOnboardingStatusActivityContract
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Module plus Module gives a list of modules, so this value is a List rather than a single Module.
 */
val credit_ibl_onboarding_status_presentation_module =
    module {
        // Activities
        single<String>(named(CreditIblOnboardingStatusActivityContract.ACTIVITY_NAME)) {
            // The String is registered once under the ACTIVITY_NAME qualifier, so any code
            // resolving that qualifier receives the activity's fully qualified class name.
            CreditIblOnboardingStatusActivity::class.java.name
        }
        // ViewModels
        viewModel { CreditIblOnboardingStatusViewModel(get(), get()) }
        // Use cases
        factory { GetProcessApplicationCreditProductNameUseCase(get(), get()) }
        // A factory builds a new instance on every injection, and this use case needs no
        // dependencies.
        factory { GetSelectedProductForUnderReviewUseCase() }
    } +
            credit_ibl_onboarding_status_under_review_module +
            credit_ibl_onboarding_status_approved_module +
            credit_ibl_onboarding_status_rejection_module +
            credit_ibl_onboarding_status_not_enough_data_module +
            credit_ibl_onboarding_status_process_application_module
