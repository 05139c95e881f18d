/*
 * Koin module that provides the onboarding intro view model and resolves its single constructor
 * dependency from the container.
 */
package com.zalvetec.onboarding_v2.add_funding_source_intro_v9.di

import com.zalvetec.onboarding_v2.add_funding_source_intro_v9.ui.AddFundingSourceIntroOnboardingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal val add_funding_source_intro_onboarding_module = module {
    viewModel {
        AddFundingSourceIntroOnboardingViewModel(get())
    }
}
