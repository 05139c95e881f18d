package com.zalvetec.credit.ibl.flexsettings.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditEvents
import com.zalvetec.analytics.events.credit.FlexConfigurationsEvents
import com.zalvetec.credit.ibl.common.ui.event.PresenterExt
import com.zalvetec.credit.ibl.flexsettings.usecase.GetCurveFlexSettingsResult
import com.zalvetec.credit.ibl.flexsettings.usecase.GetCurveFlexSettingsUseCase
import com.zalvetec.presenter.UnidirectionalViewPresenter

/**
 * Drives the flex settings screen: state holds the loaded settings, while loading, errors and
 * navigation go out as one-shot events.
 */
class CurveFlexSettingsViewModel(
    private val getCurveFlexSettings: GetCurveFlexSettingsUseCase,
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
) : UnidirectionalViewPresenter() {

    /**
     * Every navigation intent tracks its analytics event before sending its one-shot event, so the
     * tracking always comes first.
     */
    fun onAction(intent: CurveFlexSettingsIntent) = action {
        when (intent) {
            CurveFlexSettingsIntent.ChangeRepaymentCard -> changeRepaymentCard()
            CurveFlexSettingsIntent.ChangeRepaymentPlan -> changeRepaymentPlan()
            CurveFlexSettingsIntent.Close -> close()
            is CurveFlexSettingsIntent.GoBack -> goBack()
            CurveFlexSettingsIntent.GoToAccountConnections -> goToAccountConnections()
            CurveFlexSettingsIntent.GoToAccountTermsAndConditions -> goToAccountTermsAndConditions()
            is CurveFlexSettingsIntent.Load -> load(intent)
            is CurveFlexSettingsIntent.TrackScreenView -> trackScreenView()
        }
    }

    private fun trackScreenView() {
        trackCurveEventUseCase(CreditEvents.creditIblCurveCreditSettings)
    }

    private suspend fun load(intent: CurveFlexSettingsIntent.Load) {
        sendEvent(CurveFlexSettingsEvent.ShowLoading)
        // Each Success replaces the whole state, so an error emitted later leaves the last loaded
        // settings on screen.
        getCurveFlexSettings().collect {
            when (it) {
                is GetCurveFlexSettingsResult.Success -> setState(CurveFlexSettingsState(it.settings))
                // Errors are shown inline once settings are on screen, otherwise they block the screen
                GetCurveFlexSettingsResult.NoInternet -> with(PresenterExt) {
                    // The failed Load intent goes along with the error; only the blocking variant
                    // also gets GoBack as its second intent.
                    if (state is CurveFlexSettingsState) {
                        showCooperativeInternetError(intent)
                    } else {
                        showObstructiveInternetError(intent, CurveFlexSettingsIntent.GoBack)
                    }
                }
                // Server and unknown failures share the generic error; only NoInternet gets the
                // connectivity message.
                GetCurveFlexSettingsResult.ServerError, GetCurveFlexSettingsResult.UnknownError -> with(PresenterExt) {
                    if (state is CurveFlexSettingsState) {
                        showCooperativeGenericError(intent)
                    } else {
                        showObstructiveGenericError(intent, CurveFlexSettingsIntent.GoBack)
                    }
                }
            }
        }
        // HideLoading is sent only after the flow completes, so loading stays up across every
        // emission, errors included.
        sendEvent(CurveFlexSettingsEvent.HideLoading)
    }

    private suspend fun goBack() {
        trackCurveEventUseCase(CreditEvents.creditIblCurveCreditSettingsBack)
        sendEvent(CurveFlexSettingsEvent.GoBack)
    }

    private suspend fun goToAccountConnections() {
        trackCurveEventUseCase(CreditEvents.creditIblCurveCreditSettingsAccountConnections)
        sendEvent(CurveFlexSettingsEvent.GoToAispConnections)
    }

    private suspend fun changeRepaymentCard() {
        trackCurveEventUseCase(CreditEvents.creditIblCurveCreditSettingsChangeRepaymentCard)
        sendEvent(CurveFlexSettingsEvent.ChangeRepaymentCard)
    }

    private suspend fun changeRepaymentPlan() {
        trackCurveEventUseCase(FlexConfigurationsEvents.flexSettingsChangeRepaymentPlanButtonTap)
        sendEvent(CurveFlexSettingsEvent.ChangeRepaymentPlan)
    }

    private suspend fun goToAccountTermsAndConditions() {
        trackCurveEventUseCase(FlexConfigurationsEvents.flexSettingsAccountTermsButtonTap)
        sendEvent(CurveFlexSettingsEvent.GoToAccountTermsAndConditions)
    }

    private suspend fun close() {
        trackCurveEventUseCase(FlexConfigurationsEvents.flexSettingsDoneButtonTap)
        sendEvent(CurveFlexSettingsEvent.Close)
    }
}
