/*
 * Registers the fast KYC onboarding dependencies with Koin.
 */
package com.zalvetec.onboarding_v2.fastKyc.di

import com.zalvetec.onboarding_v2.fastKyc.ui.FastKYCOnboardingViewModel
import com.zalvetec.onboarding_v2.fastKyc.usecase.PollFastKYCUseCase

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object FastKYCModule {
    val module: Module = module {
        // The factory builds a new use case on every request and resolves each of its five
        // constructor arguments by type from the graph.
        factory { PollFastKYCUseCase(get(), get(), get(), get(), get()) }
        viewModel { FastKYCOnboardingViewModel(get()) }
    }
}
