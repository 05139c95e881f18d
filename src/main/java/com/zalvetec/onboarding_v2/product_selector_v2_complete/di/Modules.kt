/*
 * Registers the Koin bindings that connect the Retrofit service, the next-step use case and the
 * view model.
 */
package com.zalvetec.onboarding_v2.product_selector_v2_complete.di

import com.zalvetec.onboarding_v2.product_selector_v2_complete.data.ProductSelectorCompleteService
import com.zalvetec.onboarding_v2.product_selector_v2_complete.ui.ProductSelectorCompleteOnboardingViewModel
import com.zalvetec.onboarding_v2.product_selector_v2_complete.usecase.GetProductSelectorCompleteNextStepUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val product_selector_onboarding_complete_module = module {
    // Needs a Retrofit instance registered elsewhere in the Koin graph.
    factory<ProductSelectorCompleteService> { get<Retrofit>().create(ProductSelectorCompleteService::class.java) }
    // Both constructor arguments are resolved by type, and each injection builds a new use case.
    factory { GetProductSelectorCompleteNextStepUseCase(get(), get()) }
    // Koin scopes this to the requesting view model owner.
    viewModel { ProductSelectorCompleteOnboardingViewModel(get()) }
}
