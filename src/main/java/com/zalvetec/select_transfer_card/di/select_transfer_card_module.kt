/*
 * Registers Koin definitions for the card-selection screen in two interchangeable modules: a real
 * one, and a mock one that swaps the card source for MockGetValidCards. Both bind the view model,
 * an IGetCards factory and a CurrentYearMonthProvider factory. Constructor arguments are resolved
 * from the scope by type, so the loaded module needs definitions for every type requested.
 */
package com.zalvetec.select_transfer_card.di

import com.zalvetec.select_transfer_card.domain.usecases.GetCards
import com.zalvetec.select_transfer_card.domain.usecases.IGetCards
import com.zalvetec.select_transfer_card.domain.usecases.mock.MockGetValidCards
import com.zalvetec.select_transfer_card.ui.SelectTransferCardViewModel
import com.zalvetec.select_transfer_card.utils.CurrentYearMonthProvider
import com.zalvetec.select_transfer_card.utils.CurrentYearMonthProviderDefault

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

val select_transfer_card_module = module {
    selectTransferCardModuleDefinition(this)
}

val mock_select_transfer_card_module = module {
    mockSelectTransferCardModuleDefinition(this)
}

private fun mockSelectTransferCardModuleDefinition(module: Module) {
    // viewModel ties the instance to the Android ViewModel lifecycle, while factory builds a new
    // object on each request.
    module.viewModel<SelectTransferCardViewModel>(definition = ::createMockSelectTransferCardViewModel)
    module.factory<IGetCards>(definition = ::createMockIGetCards)
    module.factory<CurrentYearMonthProvider>(definition = ::createMockCurrentYearMonthProvider)
}
/**
 * The unused parameters keep the Scope-and-ParametersHolder signature Koin expects, so the
 * function can be passed by reference as a definition.
 */
@Suppress("UNUSED_PARAMETER")
private fun createMockSelectTransferCardViewModel(scope: Scope, parameters: ParametersHolder) =
    SelectTransferCardViewModel(scope.get())

@Suppress("UNUSED_PARAMETER")
private fun createMockIGetCards(scope: Scope, parameters: ParametersHolder): IGetCards =
    MockGetValidCards()

@Suppress("UNUSED_PARAMETER")
private fun createMockCurrentYearMonthProvider(scope: Scope, parameters: ParametersHolder): CurrentYearMonthProvider =
    CurrentYearMonthProviderDefault()


private fun selectTransferCardModuleDefinition(module: Module) {
    module.viewModel<SelectTransferCardViewModel>(definition = ::createSelectTransferCardViewModel)
    module.factory<IGetCards>(definition = ::createGetCards)
    module.factory<CurrentYearMonthProvider>(definition = ::createCurrentYearMonthProvider)
}

@Suppress("UNUSED_PARAMETER")
private fun createSelectTransferCardViewModel(scope: Scope, parameters: ParametersHolder) =
    SelectTransferCardViewModel(scope.get())

/**
 * Both GetCards arguments come from scope.get(), with their types inferred from the constructor.
 * If either type has no definition, Koin fails when the factory runs.
 */
@Suppress("UNUSED_PARAMETER")
private fun createGetCards(scope: Scope, parameters: ParametersHolder): IGetCards =
    GetCards(scope.get(), scope.get())

@Suppress("UNUSED_PARAMETER")
private fun createCurrentYearMonthProvider(scope: Scope, parameters: ParametersHolder): CurrentYearMonthProvider =
    CurrentYearMonthProviderDefault()
