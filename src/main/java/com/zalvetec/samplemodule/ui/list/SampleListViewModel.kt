/*
 * Loads a sample list on request and publishes its progress as UI states. onAction routes the
 * LoadSampleList intent to a private action. That action sets Loading, calls the list use case,
 * and maps the result to Success or to an Error holding a string resource id. It then records a
 * screen-view analytics event.
 */
package com.zalvetec.samplemodule.ui.list

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.SampleFeatureEvents
import com.zalvetec.samplemodule.usecase.GetSampleListResult
import com.zalvetec.samplemodule.usecase.GetSampleListUseCase
import com.zalvetec.strings.R as StringsR
import io.uniflow.android.AndroidDataFlow

internal class SampleListViewModel(
    private val getSampleList: GetSampleListUseCase,
    private val trackEvent: TrackCurveEventUseCase,
) : AndroidDataFlow(SampleListState.Init) {

    private fun onLoadSampleList() = action {
        setState(SampleListState.Loading)
        val result = getSampleList()
        when (result) {
            is GetSampleListResult.Success -> {
                setState(SampleListState.Success(result.items))
            }

            GetSampleListResult.UnhandledError -> {
                setState(SampleListState.Error(StringsR.string.unknown_error))
            }

            GetSampleListResult.NoNetwork -> {
                setState(SampleListState.Error(StringsR.string.network_error))
            }
        }
        // The view event is sent after each of the three result branches, so failed loads are
        // tracked too.
        trackEvent(SampleFeatureEvents.sampleListScreenViewEvent)
    }

    fun onAction(intent: SampleListIntent) {
        when (intent) {
            is SampleListIntent.LoadSampleList -> onLoadSampleList()
        }
    }
}
