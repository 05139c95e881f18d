/*
 * Runs the GraphQL sample screen as a uniflow state flow. It starts in Init, and each LoadFeatures
 * intent moves it to Loading and then to a Success or Error state, chosen by the use case's
 * result.
 */
package com.zalvetec.samplemodule.ui.graphql

import com.zalvetec.samplemodule.usecase.GetFeaturesResult
import com.zalvetec.samplemodule.usecase.GetFeaturesUseCase
import com.zalvetec.strings.R
import io.uniflow.android.AndroidDataFlow

class SampleGraphQLViewModel(
    private val getFeatures: GetFeaturesUseCase
) : AndroidDataFlow(
    SampleGraphQLState.Init
) {

    fun onAction(intent: SampleGraphQLIntent) {
        when (intent) {
            is SampleGraphQLIntent.LoadFeatures -> onLoadFeatures()
        }
    }

    private fun onLoadFeatures() {
        action {
            // Loading is set before the use case runs, so the view can show progress while
            // getFeatures is pending.
            setState(SampleGraphQLState.Loading)
            when (val result = getFeatures()) {
                is GetFeaturesResult.Success -> {
                    setState(
                        SampleGraphQLState.Success(result.market, result.features)
                    )
                }

                // Both failure branches carry only a string resource id (network_error or
                // unknown_error), so an Error state holds a message and no data.
                GetFeaturesResult.NoNetwork -> {
                    setState(SampleGraphQLState.Error(R.string.network_error))
                }

                GetFeaturesResult.UnhandledError -> {
                    setState(SampleGraphQLState.Error(R.string.unknown_error))
                }
            }
        }
    }
}
