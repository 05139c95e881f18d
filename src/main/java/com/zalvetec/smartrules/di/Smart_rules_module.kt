package com.zalvetec.smartrules.di

import com.zalvetec.smartrules.model.SmartRulesProvider
import com.zalvetec.smartrules.model.SmartRulesProviderImpl
import com.zalvetec.smartrules.model.SmartRulesResources
import com.zalvetec.smartrules.model.SmartRulesResourcesImpl
import com.zalvetec.smartrules.preferences.SmartRulesPreferences
import com.zalvetec.smartrules.ui.amount.SmartRulesAmountViewModel
import com.zalvetec.smartrules.ui.categories.SmartRulesCategoriesViewModel
import com.zalvetec.smartrules.ui.categories.merchants.SmartRulesMerchantCategoryViewModel
import com.zalvetec.smartrules.ui.details.SmartRulesDetailsViewModel
import com.zalvetec.smartrules.ui.intro.SmartRulesIntroViewModel
import com.zalvetec.smartrules.ui.list.SmartRulesListViewModel
import com.zalvetec.smartrules.ui.main.SmartRulesViewModel
import com.zalvetec.smartrules.ui.merchants.SmartRulesMerchantsViewModel
import com.zalvetec.smartrules.ui.types.SmartRulesTypesViewModel
import com.zalvetec.smartrules.usecase.CheckSmartRulesEnabledUseCase
import com.zalvetec.smartrules.usecase.CreateAmountSmartRuleUseCase
import com.zalvetec.smartrules.usecase.CreateCategorySmartRuleUseCase
import com.zalvetec.smartrules.usecase.CreateMerchantSmartRuleUseCase
import com.zalvetec.smartrules.usecase.DeleteSmartRuleUseCase
import com.zalvetec.smartrules.usecase.GetCurrenciesUseCase
import com.zalvetec.smartrules.usecase.GetFeatureUserMarketUseCase
import com.zalvetec.smartrules.usecase.GetFundingCardsUseCase
import com.zalvetec.smartrules.usecase.GetMerchantCategoriesUseCase
import com.zalvetec.smartrules.usecase.GetSmartRulesIntroPagesUseCase
import com.zalvetec.smartrules.usecase.GetSmartRulesProfileUseCase
import com.zalvetec.smartrules.usecase.GetSmartRulesTypesUseCase
import com.zalvetec.smartrules.usecase.GetSmartRulesUseCase
import com.zalvetec.smartrules.usecase.SearchMerchantsUseCase
import com.zalvetec.smartrules.usecase.SortSmartRuleUseCase
import com.zalvetec.smartrules.usecase.ToggleSmartRulesUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The smart rules screens' view models, their use cases and the rules kept for the session. */
val smart_rules_module = module {
    single<SmartRulesProvider> { SmartRulesProviderImpl }
    factory<SmartRulesResources> { SmartRulesResourcesImpl(androidContext()) }
    factory { SmartRulesPreferences(androidContext()) }

    factory { CheckSmartRulesEnabledUseCase(get()) }
    factory { CreateAmountSmartRuleUseCase(get()) }
    factory { CreateCategorySmartRuleUseCase(get()) }
    factory { CreateMerchantSmartRuleUseCase(get()) }
    factory { DeleteSmartRuleUseCase(get()) }
    factory { GetCurrenciesUseCase(get()) }
    factory { GetFeatureUserMarketUseCase(get()) }
    factory { GetFundingCardsUseCase(get()) }
    factory { GetMerchantCategoriesUseCase(get()) }
    factory { GetSmartRulesIntroPagesUseCase() }
    factory { GetSmartRulesProfileUseCase(get()) }
    factory { GetSmartRulesTypesUseCase(androidContext()) }
    factory { GetSmartRulesUseCase(get()) }
    factory { SearchMerchantsUseCase(get()) }
    factory { SortSmartRuleUseCase(get()) }
    factory { ToggleSmartRulesUseCase(get()) }

    viewModel { SmartRulesViewModel(get(), get()) }
    viewModel { SmartRulesIntroViewModel(get(), get(), get()) }
    viewModel { SmartRulesListViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { SmartRulesTypesViewModel(get(), get()) }
    viewModel { SmartRulesAmountViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { SmartRulesCategoriesViewModel(get(), get(), get(), get(), get()) }
    viewModel { SmartRulesMerchantCategoryViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { SmartRulesMerchantsViewModel(get()) }
    viewModel { SmartRulesDetailsViewModel(get(), get(), get(), get()) }
}
