/*
 * Drives a screen that loads an account's terms-and-conditions agreement, lets the user open and
 * tick the terms, and confirms them before moving on. The view sends intents to onAction, which
 * routes each one to a private handler. Most handlers record an analytics event and emit a one-off
 * event, such as navigation or the checkbox value. Loading is the only handler that writes state:
 * a successful load stores the credit account id, terms id and urls in the Loaded state. Continue
 * reads those ids back from that state, so it must come after a successful load.
 */
package com.zalvetec.credit.faafs.setuprepaymentsintro.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditFaafsEvents
import com.zalvetec.credit.R
import com.zalvetec.credit.ibl.common.ui.event.PresenterExt
import com.zalvetec.credit.ibl.repaymentplan.ui.FlexChoosePlanLengthState
import com.zalvetec.credit.ibl.termsandconditions.model.ConfirmFlexAccountTermsAndConditionsResult
import com.zalvetec.credit.ibl.termsandconditions.model.GetFlexAccountTermsAndConditionsAgreementResult
import com.zalvetec.credit.ibl.termsandconditions.usecase.ConfirmFlexAccountTermsAndConditionsUseCase
import com.zalvetec.credit.ibl.termsandconditions.usecase.GetFaafsAccountTermsAndConditionsAgreementUseCase
import com.zalvetec.presenter.UnidirectionalViewPresenter

class FaafsSetupRepaymentsIntroViewModel(
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
    private val getFaafsAccountTermsAndConditionsAgreementUseCase:
        GetFaafsAccountTermsAndConditionsAgreementUseCase,
    private val confirmFlexAccountTermsAndConditionsUseCase:
        ConfirmFlexAccountTermsAndConditionsUseCase
) : UnidirectionalViewPresenter() {

    /**
     * Process [FaafsSetupRepaymentsIntroIntent.LoadTermsAndConditions]. Loads the terms and
     * conditions agreement, displaying loading while waiting for the result.
     */
    @Suppress("NestedBlockDepth")
    private suspend fun onLoadTermsAndConditions(
        intent: FaafsSetupRepaymentsIntroIntent.LoadTermsAndConditions
    ) {
        // Loading is set first so the screen shows progress for the whole call, whatever the
        // result.
        setState(FaafsSetupRepaymentsIntroState.Loading)
        val result = getFaafsAccountTermsAndConditionsAgreementUseCase()
        when (result) {
            GetFlexAccountTermsAndConditionsAgreementResult.NoInternet -> {
                if (getState() is FaafsSetupRepaymentsIntroState.Loaded) {
                    with(PresenterExt) { showCooperativeInternetError(intent) }
                } else {
                    // The obstructive error gets both the failed intent and DoItLater, so the user
                    // is offered either of those two intents.
                    with(PresenterExt) { showObstructiveInternetError(
                        intent,
                        FaafsSetupRepaymentsIntroIntent.DoItLater
                    ) }
                }
            }

            GetFlexAccountTermsAndConditionsAgreementResult.ServerError -> {
                if (getState() is FlexChoosePlanLengthState) {
                    with(PresenterExt) { showCooperativeGenericError(intent) }
                } else {
                    with(PresenterExt) { showObstructiveGenericError(
                        intent,
                        FaafsSetupRepaymentsIntroIntent.DoItLater
                    ) }
                }
            }

            is GetFlexAccountTermsAndConditionsAgreementResult.Success ->
                setState(
                    FaafsSetupRepaymentsIntroState.Loaded(
                        creditAccountId = result.creditAccountId,
                        termsAndConditionsId = result.termsAndConditionsId,
                        urls = result.urls
                    )
                )
        }
    }

    private fun onTrackScreenView() = action {
        trackCurveEventUseCase(CreditFaafsEvents.creditFaafsSetupRepaymentsIntroScreenView)
    }

    private fun onLegalTermClick() = action {
        trackCurveEventUseCase(
            CreditFaafsEvents.creditFaafsSetupRepaymentsIntroTermsContinueTap
        )
        sendEvent(FaafsSetupRepaymentsIntroEvent.OpenTermsAndConditions)
    }

    /**
     * The checkbox value is not kept in state; it is only echoed back to the view as a Checked
     * event, so the view owns the ticked flag.
     */
    private fun onLegalCheckChanged(isChecked: Boolean) = action {
        trackCurveEventUseCase(CreditFaafsEvents.creditFaafsSetupRepaymentsIntroTermsToggle(isChecked))
        sendEvent(FaafsSetupRepaymentsIntroEvent.Checked(isChecked))
    }

    @Suppress("NestedBlockDepth")
    private fun onContinueClick() {
        // Throws IllegalArgumentException if the state is not Loaded, for example if Continue
        // arrives while loading or after a failed load; the message names the current state class,
        // such as "Wrong state [Loading] - expected Loaded".
        val loadedState = requireNotNull(getState() as? FaafsSetupRepaymentsIntroState.Loaded) {
            "Wrong state [" +
                "${getState()::class.simpleName}] - " +
                "expected ${FaafsSetupRepaymentsIntroState.Loaded::class.simpleName}"
        }
        // Errors are ignored here; the result handling below reports them.
        action({ _, _ -> }) {
            trackCurveEventUseCase(CreditFaafsEvents.creditFaafsSetupRepaymentsIntroContinueTap)
            // Show loading on the button
            sendEvent(FaafsSetupRepaymentsIntroEvent.ShowContinueCtaLoading)
            val result = confirmFlexAccountTermsAndConditionsUseCase(
                creditAccountId = loadedState.creditAccountId,
                termsAndConditionsId = loadedState.termsAndConditionsId
            )
            // ServerError, Failure and TimeRestrictedFailure all lead to the same cooperative
            // generic error. NoInternet gets the internet error. Only Success navigates on.
            when (result) {
                ConfirmFlexAccountTermsAndConditionsResult.Success -> {
                    sendEvent(FaafsSetupRepaymentsIntroEvent.Continue)
                }

                ConfirmFlexAccountTermsAndConditionsResult.ServerError,
                ConfirmFlexAccountTermsAndConditionsResult.Failure,
                ConfirmFlexAccountTermsAndConditionsResult.TimeRestrictedFailure -> {
                    with(PresenterExt) { showCooperativeGenericError<Any>() }
                }

                ConfirmFlexAccountTermsAndConditionsResult.NoInternet -> {
                    with(PresenterExt) { showCooperativeInternetError<Any>() }
                }
            }

            // This runs after every result, success included, so the button spinner shown before
            // the call is always hidden and the label is restored to the continue text.
            sendEvent(
                FaafsSetupRepaymentsIntroEvent.HideContinueCtaLoading(
                    R.string.cta_continue
                )
            )
        }
    }

    /**
     * DoItLater and the back tap both emit GoBack; only their analytics events differ.
     */
    private fun onDoItLaterClick() = action {
        trackCurveEventUseCase(CreditFaafsEvents.creditFaafsSetupRepaymentsIntroDoItLaterTap)
        sendEvent(FaafsSetupRepaymentsIntroEvent.GoBack)
    }

    private fun onGoBackClick() = action {
        trackCurveEventUseCase(CreditFaafsEvents.creditFaafsSetupRepaymentsIntroBackTap)
        sendEvent(FaafsSetupRepaymentsIntroEvent.GoBack)
    }

    /**
     * Defines how the intents need to be handled in different state.
     */
    fun onAction(intent: FaafsSetupRepaymentsIntroIntent) = action {
        // The load handler suspends inside this action, while each of the other handlers starts
        // its own action.
        when (intent) {
            is FaafsSetupRepaymentsIntroIntent.LoadTermsAndConditions ->
                onLoadTermsAndConditions(intent)

            is FaafsSetupRepaymentsIntroIntent.LegalTermCheck ->
                onLegalCheckChanged(intent.isChecked)

            is FaafsSetupRepaymentsIntroIntent.DoItLater -> onDoItLaterClick()
            is FaafsSetupRepaymentsIntroIntent.Continue -> onContinueClick()
            is FaafsSetupRepaymentsIntroIntent.LegalTermClick -> onLegalTermClick()
            is FaafsSetupRepaymentsIntroIntent.TrackScreenView -> onTrackScreenView()
            is FaafsSetupRepaymentsIntroIntent.GoBack -> onGoBackClick()
        }
    }
}
