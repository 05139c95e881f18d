/*
 * Drives a card-info settings screen. onAction routes each FaafsCardInfoIntent to a handler. Load
 * collects the flex-settings flow and turns each result into either a Loaded state or an error
 * presentation. The navigation intents log an analytics tap and then emit a one-shot navigation
 * event. Most work runs inside the presenter's action blocks, and the error paths read the current
 * state back with getState to decide how the error is shown.
 */
package com.zalvetec.credit.faafs.cardinfo

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditFaafsEvents
import com.zalvetec.credit.R
import com.zalvetec.credit.ibl.common.ui.event.PresenterExt
import com.zalvetec.credit.ibl.flexsettings.usecase.GetCurveFlexSettingsResult
import com.zalvetec.credit.ibl.flexsettings.usecase.GetCurveFlexSettingsUseCase
import com.zalvetec.presenter.UnidirectionalViewPresenter

class FaafsCardInfoViewModel(
    private val curveFlexSettingsUseCase: GetCurveFlexSettingsUseCase,
    private val trackCurveEventUseCase: TrackCurveEventUseCase
) : UnidirectionalViewPresenter() {

    /**
     * Every emission of the use-case flow runs the when again. A later Success replaces the state,
     * and a later failure is judged against whatever state is set at that moment.
     */
    private fun loadCard(intent: FaafsCardInfoIntent.Load) {
        action {
            val flow = curveFlexSettingsUseCase()
            onFlow({ flow }) { result ->
                when (result) {
                    is GetCurveFlexSettingsResult.Success -> {
                        // Card details header only when both nickname and image are known, otherwise a plain toolbar title
                        val cardDetails = if (intent.cardNickname != null && intent.cardImageUrl != null) {
                            FaafsCardInfoState.Loaded.Header.CardDetails(intent.cardNickname, intent.cardImageUrl)
                        } else {
                            FaafsCardInfoState.Loaded.Header.Toolbar(R.string.card_info_faafs_title)
                        }
                        // The Loaded state pairs the chosen header with the settings carried by
                        // this Success result.
                        setState(FaafsCardInfoState.Loaded(cardDetails, result.settings))
                    }
                    GetCurveFlexSettingsResult.NoInternet -> {
                        val currentState = getState()
                        with(PresenterExt) {
                            // The cooperative error is used only once a FaafsCardInfoState is
                            // already set, for example after an earlier Success. Otherwise the
                            // obstructive error is shown, with NavigateBack passed as its second
                            // intent argument.
                            if (currentState is FaafsCardInfoState) {
                                showCooperativeInternetError(intent)
                            } else {
                                showObstructiveInternetError(intent, FaafsCardInfoIntent.NavigateBack)
                            }
                        }
                    }
                    // ServerError and UnknownError share one branch, so both get the same generic
                    // error, picked by the same state check as the NoInternet case.
                    GetCurveFlexSettingsResult.ServerError,
                    GetCurveFlexSettingsResult.UnknownError -> {
                        val currentState = getState()
                        with(PresenterExt) {
                            if (currentState is FaafsCardInfoState) {
                                showCooperativeGenericError(intent)
                            } else {
                                showObstructiveGenericError(intent, FaafsCardInfoIntent.NavigateBack)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun navigateBack() = action { sendEvent(FaafsCardInfoEvent.NavigateBack) }

    private fun navigateToAccountConnections() = action {
        // The tap is tracked before the navigation event is sent, inside the same action block.
        trackCurveEventUseCase(CreditFaafsEvents.creditFaafsSettingsAccountConnectionsTap)
        sendEvent(FaafsCardInfoEvent.NavigateToAccountConnections)
    }

    private fun navigateToRepaymentCard() = action {
        trackCurveEventUseCase(CreditFaafsEvents.creditFaafsSettingsRepaymentCardTap)
        sendEvent(FaafsCardInfoEvent.NavigateToRepaymentCard)
    }

    private fun navigateToRepaymentPlan() = action {
        trackCurveEventUseCase(CreditFaafsEvents.creditFaafsSettingsRepaymentPlanTap)
        sendEvent(FaafsCardInfoEvent.NavigateToRepaymentPlan)
    }

    private fun navigateToTermsAndConditions() = action {
        trackCurveEventUseCase(CreditFaafsEvents.creditFaafsSettingsTermsAndConditionsTap)
        sendEvent(FaafsCardInfoEvent.NavigateToTermsAndConditions)
    }

    fun onAction(intent: FaafsCardInfoIntent) {
        when (intent) {
            is FaafsCardInfoIntent.Load -> loadCard(intent)
            FaafsCardInfoIntent.NavigateBack -> navigateBack()
            // OnScreenView only records analytics. It is called directly rather than through
            // action, and it changes neither state nor events.
            FaafsCardInfoIntent.OnScreenView ->
                trackCurveEventUseCase(CreditFaafsEvents.creditFaafsSettingsScreenView)
            FaafsCardInfoIntent.OnAccountConnections -> navigateToAccountConnections()
            FaafsCardInfoIntent.OnRepaymentCard -> navigateToRepaymentCard()
            FaafsCardInfoIntent.OnRepaymentPlan -> navigateToRepaymentPlan()
            FaafsCardInfoIntent.OnTermsAndConditions -> navigateToTermsAndConditions()
        }
    }
}
