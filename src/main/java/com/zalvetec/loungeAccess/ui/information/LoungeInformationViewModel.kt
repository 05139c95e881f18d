/*
 * Turns LoungeInformationIntent values into uniflow actions. Each action either publishes a
 * LoungeInformationState or sends a one-off GoBack event. onAction is the single entry point.
 * Content comes either from the GetLoungeInformation use case or straight from the params passed
 * in, in which case nothing is downloaded or tracked.
 */
package com.zalvetec.loungeAccess.ui.information

import io.uniflow.android.AndroidDataFlow
import com.zalvetec.loungeAccess.R
import com.zalvetec.loungeAccess.usecase.GetLoungeInformation
import com.zalvetec.loungeAccess.usecase.GetLoungeInformationResult
import com.zalvetec.tracking.clients.lounge_tracking.LoungeTracker

internal class LoungeInformationViewModel(
    private val getLoungeInformation: GetLoungeInformation,
    private val loungeTracker: LoungeTracker
) : AndroidDataFlow() {

    /**
     * The tracker is called first on every download attempt, before Loading is set and before the
     * use case runs.
     */
    private fun downloadInitialInformation() =
        action {
            loungeTracker.trackAirportLoungeDetails()
            setState(LoungeInformationState.Loading)

            // NoInternet and ServerError both become the ServerError state and differ only in the
            // string ids passed, so the screen tells them apart only by those ids.
            when (val responseState = getLoungeInformation()) {
                is GetLoungeInformationResult.Success ->
                    setState(
                        LoungeInformationState.Loaded(
                            responseState.title,
                            responseState.description,
                            responseState.steps
                        )
                    )
                is GetLoungeInformationResult.NoInternet ->
                    setState(
                        LoungeInformationState.ServerError(
                            R.string.no_internet,
                            R.string.no_internet_body
                        )
                    )
                is GetLoungeInformationResult.ServerError ->
                    setState(
                        LoungeInformationState.ServerError(
                            R.string.generic_error_title,
                            R.string.generic_error_v3
                        )
                    )
            }
        }

    private fun navigateBack() =
        action {
            sendEvent(LoungeInformationEvent.GoBack)
        }

    private fun setInitialInformation(params: LoungeInformationParams) =
        action {
            // Loading is set and then replaced at once by Loaded, so observers may see Loading
            // briefly before the supplied content.
            setState(LoungeInformationState.Loading)
            setState(
                LoungeInformationState.Loaded(
                    params.title,
                    params.description,
                    params.steps
                )
            )
        }

    /**
     * Each intent starts its own action; only DownloadInitialInformation calls the tracker and the
     * use case.
     */
    fun onAction(action: LoungeInformationIntent) {
        when (action) {
            is LoungeInformationIntent.DownloadInitialInformation -> downloadInitialInformation()
            is LoungeInformationIntent.SetInitialInformation -> setInitialInformation(action.params)
            is LoungeInformationIntent.NavigateBack -> navigateBack()
        }
    }
}
