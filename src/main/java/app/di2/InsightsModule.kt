/*
 * Registers a Koin view-model definition whose builder function assembles an InsightsViewModel
 * from four dependencies resolved out of the requesting scope.
 */
package app.di2

import com.zalvetec.data.userFeatures.domain.usecase.GetUserMarketUseCase
import com.britenix.curve.main.mymoney.insights.InsightsViewModel
import com.britenix.curve.v2.wallet.utils.CurveCashLocalisationStatusProvider
import spending.InsightsDataSource
import app.currency.CurrencyTotalizer
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

val InsightsModule: Module = module {
    viewModel(
        definition = ::createInsightsViewModel
    )

}

private fun createInsightsViewModel(
    scope: Scope,
    params: ParametersHolder
): InsightsViewModel {
    // Arguments are positional, so the four lookups must keep this order; each resolves by type
    // only, and a missing binding makes Koin fail when the view model is requested.
    return InsightsViewModel(
        scope.get(InsightsDataSource::class, null, null),
        scope.get(CurrencyTotalizer::class, null, null),
        scope.get(CurveCashLocalisationStatusProvider::class, null, null),
        scope.get(GetUserMarketUseCase::class, null, null)
    )
}
