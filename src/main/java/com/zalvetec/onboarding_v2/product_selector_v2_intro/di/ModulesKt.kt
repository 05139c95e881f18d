/*
 * Koin module that wires the product selector intro screen: the Retrofit service, the next-step
 * use case and the view model.
 */
@file:JvmName("ModulesKt")

package com.zalvetec.onboarding_v2.product_selector_v2_intro.di

import com.zalvetec.onboarding_v2.product_selector_v2_intro.data.ProductSelectorIntroService
import com.zalvetec.onboarding_v2.product_selector_v2_intro.ui.ProductSelectorIntroOnboardingViewModel
import com.zalvetec.onboarding_v2.product_selector_v2_intro.usecase.GetProductSelectorIntroNextStepUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val product_selector_onboarding_intro_module = module {
    // factory builds a new service proxy on each lookup and needs a Retrofit instance registered
    // in the graph.
    factory { get<Retrofit>().create(ProductSelectorIntroService::class.java) }
    factory { GetProductSelectorIntroNextStepUseCase(get(), get()) }
    // viewModel ties the instance to the Android ViewModel lifecycle.
    viewModel { ProductSelectorIntroOnboardingViewModel(get()) }
}
