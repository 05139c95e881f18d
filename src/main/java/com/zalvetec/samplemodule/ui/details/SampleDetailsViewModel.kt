/*
 * Turns a LoadItem intent into details states: onAction dispatches to the private onLoadItem,
 * which publishes Loading, maps the use case result to Success or an Error carrying a string
 * resource, then logs a screen-view event.
 */
package com.zalvetec.samplemodule.ui.details

import io.uniflow.android.AndroidDataFlow
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.SampleFeatureEvents
import com.zalvetec.samplemodule.usecase.GetSampleItemResult
import com.zalvetec.samplemodule.usecase.GetSampleItemUseCase
import com.zalvetec.strings.R

class SampleDetailsViewModel(
    private val getSampleItem: GetSampleItemUseCase,
    private val trackEvent: TrackCurveEventUseCase,
) :
    AndroidDataFlow(SampleDetailsState.Init) {

    private fun onLoadItem(id: Int) = action {
        setState(SampleDetailsState.Loading)

        // The screen-view event after this block is sent for every outcome, errors included,
        // because it follows the when unconditionally.
        when (val result = getSampleItem(id)) {
            GetSampleItemResult.NoNetwork -> setState(SampleDetailsState.Error(R.string.network_error))
            is GetSampleItemResult.Success -> setState(SampleDetailsState.Success(result.item))
            GetSampleItemResult.UnhandledError -> setState(SampleDetailsState.Error(R.string.unknown_error))
            // NotFound takes its message from this module's own resources, while the other errors
            // use the shared strings R imported above.
            GetSampleItemResult.NotFound -> setState(SampleDetailsState.Error(com.zalvetec.samplemodule.R.string.sample_item_not_found))
        }
        //log curve sample details screen viewed event
        trackEvent(SampleFeatureEvents.sampleDetailsScreenViewEvent)
    }

    fun onAction(intent: SampleDetailsIntent) {
        when (intent) {
            is SampleDetailsIntent.LoadItem -> onLoadItem(intent.id)
        }
    }
}
