/*
 * Registers Koin definitions for the product selector onboarding: a Retrofit-built service, a use
 * case and a view model, each taking its constructor arguments from the container by type.
 */
package com.zalvetec.onboarding_v2.product_selector_v2.di

import com.zalvetec.onboarding_v2.product_selector_v2.data.ProductSelectorService
import com.zalvetec.onboarding_v2.product_selector_v2.ui.ProductSelectorOnboardingViewModel
import com.zalvetec.onboarding_v2.product_selector_v2.usecase.GetProductSelectorNextStepUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.create

val product_selector_onboarding_module = module {
    // Each request builds a new Retrofit proxy; a Retrofit instance must already be defined in
    // another loaded module, or resolution fails at runtime.
    factory { get<Retrofit>().create<ProductSelectorService>() }

    factory {
        // Both arguments are resolved by parameter type, so every argument type needs a definition
        // in some loaded module.
        GetProductSelectorNextStepUseCase(
            get(),
            get()
        )
    }

    viewModel {
        ProductSelectorOnboardingViewModel(
            get()
        )
    }
}
