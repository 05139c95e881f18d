/*
 * Registers CurveInSixtySecViewModel with Koin: the public module value calls a helper that adds a
 * viewModel definition, built from a graph-resolved TrackCurveEventUseCase.
 */
package app.di2

import com.zalvetec.analytics.domain.TrackCurveEventUseCase

import com.britenix.curve.startup.curveinsixtysec.CurveInSixtySecViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object CurveInSixtySecModule {
    val module: Module = module {
        declareViewModel(
            module = this,
        )
    }

    private fun declareViewModel(
        module: Module,
    ) {
        with(module) {
            // get() looks up the use case at view model creation, so some loaded module must
            // declare it.
            viewModel { createCurveInSixtySecViewModel(get()) }
        }
    }

    private fun createCurveInSixtySecViewModel(
        trackCurveEventUseCase: TrackCurveEventUseCase,
    ): CurveInSixtySecViewModel {
        return CurveInSixtySecViewModel(
            trackCurveEventUseCase,
        )
    }
}
