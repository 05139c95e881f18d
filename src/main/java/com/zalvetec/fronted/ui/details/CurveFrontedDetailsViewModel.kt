/*
 * Maps each CurveFrontedDetailsIntent from onAction to a uniflow action that sets
 * CurveFrontedDetailsState or sends a CurveFrontedDetailsEvent. Loading the screen sets Loading,
 * then refreshCurveFronted fetches details and sets Loaded or Error. Upgrade and toggle read the
 * current state as Loaded, so they depend on details having loaded first. A toggle marks its
 * status Loading and saves the preference. It then either re-fetches, or restores the old value
 * and sends an error event.
 */
package com.zalvetec.fronted.ui.details

import com.zalvetec.curveFronted.R
import com.zalvetec.fronted.usecase.GetFrontedDetailsResult
import com.zalvetec.fronted.usecase.GetFrontedDetailsUseCase
import com.zalvetec.fronted.usecase.SetFrontedPreferenceUseCase
import com.zalvetec.fronted.usecase.ToggleFrontedResult

import io.uniflow.android.AndroidDataFlow

class CurveFrontedDetailsViewModel(
    private val getFrontedDetailsUseCase: GetFrontedDetailsUseCase,
    private val setFrontedPreferenceUseCase: SetFrontedPreferenceUseCase
) : AndroidDataFlow() {
    
    /**
     * Sets Loading before fetching so the screen shows progress until refreshCurveFronted replaces
     * it with Loaded or Error.
     */
    private fun loadCurveFrontedInformation() = action {
        setState(CurveFrontedDetailsState.Loading)
        refreshCurveFronted()
    }

    private fun navigateBack() = action {
        sendEvent(CurveFrontedDetailsEvent.GoBack)
    }

    private fun navigateToUpgradeSubscription() = withState<CurveFrontedDetailsState.Loaded> { with(it) {
        sendEvent(CurveFrontedDetailsEvent.OpenUpgradeSubscription(frontedData.minimumUpgradeTier))
    } }

    private fun refreshCurveFronted() = action {
        when (val result = getFrontedDetailsUseCase.invoke()) {
            is GetFrontedDetailsResult.Success -> {
                // The toggle starts from the fetched flag, so isFrontedEnabled true gives
                // ToggleStatus(true).
                setState(CurveFrontedDetailsState.Loaded(result.frontedData, FrontedToggleStatus.ToggleStatus(result.frontedData.isFrontedEnabled)))
            }
            is GetFrontedDetailsResult.NoInternet -> {
                // Each failure becomes Error with a title and body string resource pair; no
                // fronted data is kept.
                setState(CurveFrontedDetailsState.Error(title = R.string.no_internet, message = R.string.no_internet_body))
            }
            is GetFrontedDetailsResult.ServerError -> {
                setState(CurveFrontedDetailsState.Error(title = R.string.generic_error_title, message = R.string.generic_error_v3))
            }
        }
    }
    
    private fun toggleFrontedCredit(frontedToggleStatus: Boolean) = withState<CurveFrontedDetailsState.Loaded> { with(it) {
        // Nothing to change when the requested status is already the current one
        if (frontedToggleStatus == frontedData.isFrontedEnabled) {
            return@withState
        }
        // Keeps the current data but marks the toggle Loading while the preference request runs.
        setState(
            CurveFrontedDetailsState.Loaded(frontedData, FrontedToggleStatus.Loading)
        )

        when (setFrontedPreferenceUseCase.invoke(frontedToggleStatus)) {
            // On success the details are fetched again, so both data and toggle come from the
            // server rather than from the requested value.
            ToggleFrontedResult.Success -> refreshCurveFronted()
            ToggleFrontedResult.NoInternet -> {
                sendEvent(CurveFrontedDetailsEvent.ToggleError(R.string.no_internet_body))
                // Rolls back to the pre-request value: with isFrontedEnabled true and a request
                // for false, the toggle returns to ToggleStatus(true) after the error event.
                setState(
                    CurveFrontedDetailsState.Loaded(frontedData, FrontedToggleStatus.ToggleStatus(frontedData.isFrontedEnabled))
                )
            }
            ToggleFrontedResult.ServerError -> {
                // Same rollback as NoInternet, with the generic error body.
                sendEvent(CurveFrontedDetailsEvent.ToggleError(R.string.generic_error_v3))
                setState(
                    CurveFrontedDetailsState.Loaded(frontedData, FrontedToggleStatus.ToggleStatus(frontedData.isFrontedEnabled))
                )
            }
        }
    } }

    /**
     * Single entry point for intents; each branch starts one of the private actions above.
     */
    fun onAction(action: CurveFrontedDetailsIntent) {
        when (action) {
            is CurveFrontedDetailsIntent.DownloadCurveFrontedInformation -> loadCurveFrontedInformation()
            is CurveFrontedDetailsIntent.NavigateBack -> navigateBack()
            is CurveFrontedDetailsIntent.RequestUpgrade -> navigateToUpgradeSubscription()
            is CurveFrontedDetailsIntent.ToggleFronted -> toggleFrontedCredit(action.frontedToggleStatus)
        }
    }
}
