/*
 * Declares a Koin module whose viewModel definition builds OpenBankingIntroViewModel with no
 * constructor arguments.
 */
package com.zalvetec.modularonboarding.aisp.intro.di

import com.zalvetec.modularonboarding.aisp.intro.business.OpenBankingIntroViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val open_banking_intro_module = module {
    viewModel { OpenBankingIntroViewModel() }
}
