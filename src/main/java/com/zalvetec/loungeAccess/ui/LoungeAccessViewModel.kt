/*
 * Turns a request for lounge information into a sequence of screen states. onAction maps each
 * incoming intent to a private handler, and that handler records a tracking event and publishes
 * Loading. It then calls the use case and publishes one final state chosen from the result.
 * Screens observe these states, and the error fragment gets this view model through Koin's
 * sharedViewModel so its retry reaches the same instance.
 */
package com.zalvetec.loungeAccess.ui

import com.zalvetec.loungeAccess.R
import com.zalvetec.loungeAccess.ui.information.LoungeInformationParams
import com.zalvetec.loungeAccess.usecase.GetLoungeInformation
import com.zalvetec.loungeAccess.usecase.GetLoungeInformationResult
import com.zalvetec.tracking.clients.lounge_tracking.LoungeTracker
import io.uniflow.android.AndroidDataFlow

internal class LoungeAccessViewModel(
    private val getLoungeInformation: GetLoungeInformation,
    private val loungeTracker: LoungeTracker,
) : AndroidDataFlow() {

    /**
     * Runs as a uniflow action, so the states set here are emitted in order: Loading first, then
     * one outcome. The tracking call runs on every invocation, including retries sent from the
     * error screen.
     */
    private fun downloadLoungeAccessInformation() = action {
        loungeTracker.trackAirportLoungeClick()
        setState(LoungeAccessState.Loading)

        when (val result = getLoungeInformation()) {
            is GetLoungeInformationResult.Success -> {
                // A successful fetch can still mean the lounge is not available to the user. In
                // that case the state carries only the minimum tier, and the title, description
                // and steps are dropped.
                if (result.airportLoungeIsAvailable) {
                    setState(
                        LoungeAccessState.LoungeInformation(
                            LoungeInformationParams(
                                title = result.title,
                                description = result.description,
                                steps = result.steps,
                            ),
                        ),
                    )
                } else {
                    setState(
                        LoungeAccessState.RequestAccess(
                            minimumTier = result.airportLoungeMinimumTier,
                        ),
                    )
                }
            }
            is GetLoungeInformationResult.NoInternet -> {
                // NoInternet and ServerError both become the ServerError state. They differ only
                // in the string resource ids used for the title and the message.
                setState(
                    LoungeAccessState.ServerError(
                        title = R.string.no_internet,
                        message = R.string.no_internet_body,
                    ),
                )
            }
            is GetLoungeInformationResult.ServerError -> {
                setState(
                    LoungeAccessState.ServerError(
                        title = R.string.generic_error_title,
                        message = R.string.generic_error_v3,
                    ),
                )
            }
        }
    }

    /**
     * This is the single entry point for UI events, and each intent type is routed to its own
     * handler.
     */
    fun onAction(action: LoungeAccessIntent) = when (action) {
        is LoungeAccessIntent.DownloadLoungeAccessInformation -> downloadLoungeAccessInformation()
    }
}
