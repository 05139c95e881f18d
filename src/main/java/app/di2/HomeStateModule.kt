/*
 * Registers a Koin view-model definition that builds an InsightsTransactionsViewModel from the
 * InsightsDataSource available in the requesting scope.
 */
package app.di2

import spending.InsightsDataSource
import app.insights.InsightsTransactionsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

val HomeStateModule: Module = module {
    viewModel(
        definition = ::createHomeStateViewModel
    )

}

private fun createHomeStateViewModel(
    scope: Scope,
    params: ParametersHolder
): InsightsTransactionsViewModel {
    // The data source is resolved by type alone, with no qualifier or parameters, so the
    // unqualified InsightsDataSource binding is injected.
    return InsightsTransactionsViewModel(
        scope.get(InsightsDataSource::class, null, null)
    )
}
