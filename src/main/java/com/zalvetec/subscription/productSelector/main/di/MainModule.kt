/*
 * Registers the product selector's Koin definitions: a products use case, two mappers, and the
 * view models for each screen of the flow. Factory definitions build a new instance each time one
 * is resolved. View models come from Koin's androidx integration, which keeps them in the
 * requesting ViewModelStore. The module must be loaded into Koin before any of these types are
 * injected.
 */
package com.zalvetec.subscription.productSelector.main.di

import com.zalvetec.subscription.productSelector.complete.ProductSelectorCompleteNavigationViewModel
import com.zalvetec.subscription.productSelector.complete.ProductSelectorCompleteViewModel
import com.zalvetec.subscription.productSelector.fundingsourceintro.AddCardMode
import com.zalvetec.subscription.productSelector.fundingsourceintro.AddFundingSourceIntroNavigationViewModel
import com.zalvetec.subscription.productSelector.fundingsourceintro.AddFundingSourceIntroViewModel
import com.zalvetec.subscription.productSelector.intro.ProductSelectorIntroNavigationViewModel
import com.zalvetec.subscription.productSelector.intro.ProductSelectorIntroViewModel
import com.zalvetec.subscription.productSelector.main.ui.ProductSelectorCoordinatorViewModel
import com.zalvetec.subscription.productSelector.main.ui.ProductSelectorNavigationViewModel
import com.zalvetec.subscription.productSelector.main.ui.ProductSelectorViewModel
import com.zalvetec.subscription.productSelector.main.usecase.GetProductsUseCaseImpl
import com.zalvetec.subscription.productSelector.mapper.ProductDesignAnnualBillingPlanMapper
import com.zalvetec.subscription.productSelector.mapper.ProductMapper
import com.zalvetec.subscription.productSelector.product.ui.ProductViewModel
import com.zalvetec.subscription.productSelector.root.ProductSelectorRootViewModel
import com.zalvetec.subscription_api.usecase.GetProductsUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object MainModule {
    val module: Module = module {
        // Registered only under the interface type, so callers must request GetProductsUseCase;
        // requesting GetProductsUseCaseImpl itself finds no definition.
        factory<GetProductsUseCase> { GetProductsUseCaseImpl(get(), get(), get()) }

        // All three constructor arguments must be defined in a loaded module, or resolving this
        // mapper fails.
        factory { ProductMapper(get(), get(), get()) }
        // Has no dependencies, so it resolves even when no other module is loaded.
        factory { ProductDesignAnnualBillingPlanMapper() }

        // viewModel resolves every constructor parameter with get(), so each parameter type must
        // be defined in a loaded module.
        viewModel { ProductSelectorRootViewModel(get()) }
        viewModel { ProductSelectorIntroNavigationViewModel(get()) }
        viewModel { ProductSelectorIntroViewModel(get()) }
        viewModel { ProductSelectorCoordinatorViewModel(get()) }
        viewModel { ProductSelectorViewModel(get(), get(), get()) }
        viewModel { ProductSelectorNavigationViewModel(get()) }
        viewModel { ProductViewModel(get(), get()) }
        viewModel { ProductSelectorCompleteNavigationViewModel(get()) }
        viewModel { ProductSelectorCompleteViewModel(get()) }
        // The mode is read from injection parameters, so callers must pass an AddCardMode, such as
        // with parametersOf(mode); if none is passed, resolution fails.
        viewModel { (mode: AddCardMode) ->
            AddFundingSourceIntroNavigationViewModel(addCardMode = mode)
        }
        viewModel { AddFundingSourceIntroViewModel(get()) }
    }
}
