/*
 * Declares a Koin module that builds UsCreditIntroViewModel, with its tracker taken from whatever
 * the Koin graph provides.
 */
package com.zalvetec.onboarding_v2.us_credit_intro.di

import com.zalvetec.onboarding_v2.us_credit_intro.ui.UsCreditIntroViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val onboarding_us_credit_intro_module = module {
    viewModel {
        UsCreditIntroViewModel(
            tracker = get()
        )
    }
}
