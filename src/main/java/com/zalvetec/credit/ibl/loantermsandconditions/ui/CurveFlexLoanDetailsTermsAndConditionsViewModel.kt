/*
 * Presenter for a terms-and-conditions document screen that turns view intents into screen state,
 * one-off events and analytics. onAction routes each intent to a private handler, and every
 * handler runs its work inside action. Load sets Loading, picks a use case from the intent's type
 * and maps the result either to Loaded with the documents or to an error dialog. OpenDocument
 * reads the current state and needs it to be Loaded, because the event it sends carries the
 * document count.
 */
package com.zalvetec.credit.ibl.loantermsandconditions.ui

import androidx.annotation.StringRes
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditEvents
import com.zalvetec.analytics.events.credit.FlexRunningAccountEvents
import com.zalvetec.core.logs.LOG
import com.zalvetec.credit.R
import com.zalvetec.credit.ibl.common.ui.event.CurveFlexErrorEvent
import com.zalvetec.credit.ibl.loantermsandconditions.model.FlexTermsAndConditionsType
import com.zalvetec.credit.ibl.loantermsandconditions.model.GetCurveFlexLoanDetailsTermsAndConditionsResult
import com.zalvetec.credit.ibl.loantermsandconditions.usecase.GetCurveFaafsAccountTermsAndConditionsUseCase
import com.zalvetec.credit.ibl.loantermsandconditions.usecase.GetCurveFlexAccountTermsAndConditionsUseCase
import com.zalvetec.credit.ibl.loantermsandconditions.usecase.GetCurveFlexLoanDetailsTermsAndConditionsUseCase
import com.zalvetec.credit.ibl.loantermsandconditions.usecase.GetInactiveFlexHomeTermsAndConditionsUseCase
import com.zalvetec.presenter.UnidirectionalViewPresenter

class CurveFlexLoanDetailsTermsAndConditionsViewModel(
    private val getCurveFlexLoanDetailsTermsAndConditionsUseCase: GetCurveFlexLoanDetailsTermsAndConditionsUseCase,
    private val getCurveFlexAccountTermsAndConditionsUseCase: GetCurveFlexAccountTermsAndConditionsUseCase,
    private val getCurveFaafsAccountTermsAndConditionsUseCase: GetCurveFaafsAccountTermsAndConditionsUseCase,
    private val getInactiveFlexHomeTermsAndConditionsUseCase: GetInactiveFlexHomeTermsAndConditionsUseCase,
    private val trackCurveEventUseCase: TrackCurveEventUseCase
) : UnidirectionalViewPresenter() {

    /**
     * The order of checks matters: a type with both isInactive and isFaafs set goes to the
     * inactive use case, and a type with neither flag goes to the regular account use case.
     */
    private suspend fun getAccountTermsAndConditions(
        type: FlexTermsAndConditionsType.FlexAccountTermsAndConditions
    ): GetCurveFlexLoanDetailsTermsAndConditionsResult {
        return when {
            type.isInactive -> getInactiveFlexHomeTermsAndConditionsUseCase()
            type.isFaafs -> getCurveFaafsAccountTermsAndConditionsUseCase()
            else -> getCurveFlexAccountTermsAndConditionsUseCase()
        }
    }

    private fun load(intent: CurveFlexLoanDetailsTermsAndConditionsIntent.Load) {
        action {
            // Loading is set before the fetch starts, so any documents from an earlier Loaded
            // state are replaced while the request runs.
            setState(CurveFlexLoanDetailsTermsAndConditionsState.Loading)
            val response = when (val type = intent.type) {
                is FlexTermsAndConditionsType.FlexAccountTermsAndConditions -> getAccountTermsAndConditions(type)
                is FlexTermsAndConditionsType.FlexLoanTermsAndConditions -> getCurveFlexLoanDetailsTermsAndConditionsUseCase(type.loanId)
                // A null type makes no request and gives a null response, which the null branch
                // below turns into the generic error.
                null -> null
            }
            // InvalidData and ServerError share the default generic title and message, while
            // NoInternet gets its own strings; all three pass the Load intent along as the retry
            // intent.
            when (response) {
                GetCurveFlexLoanDetailsTermsAndConditionsResult.InvalidData,
                GetCurveFlexLoanDetailsTermsAndConditionsResult.ServerError -> {
                    sendObstructiveError(intent = intent)
                }
                GetCurveFlexLoanDetailsTermsAndConditionsResult.NoInternet -> {
                    sendObstructiveError(
                        title = R.string.no_internet,
                        message = R.string.no_internet_body,
                        intent = intent
                    )
                }
                is GetCurveFlexLoanDetailsTermsAndConditionsResult.Success -> setState {
                    // Only a Success result moves the screen to Loaded, and it keeps the documents
                    // list as returned.
                    CurveFlexLoanDetailsTermsAndConditionsState.Loaded(response.documents)
                }
                null -> sendObstructiveError(intent = intent)
            }
        }
    }

    private fun navigateBack() {
        action {
            // The analytics event is tracked before GoBack is sent, so it is recorded even if the
            // view closes at once.
            trackCurveEventUseCase(CreditEvents.creditIblCurveCreditMyLoansLoanDetailsDocumentsBack)
            sendEvent(CurveFlexLoanDetailsTermsAndConditionsEvent.GoBack)
        }
    }

    private fun openDocument(intent: CurveFlexLoanDetailsTermsAndConditionsIntent.OpenDocument) {
        // The state parameter is the current screen state, which is read here to get the size of
        // the document list.
        action { state ->
            if (state is CurveFlexLoanDetailsTermsAndConditionsState.Loaded) {
                // The tap is tracked with the index of the tapped document.
                trackCurveEventUseCase(CreditEvents.creditIblCurveCreditMyLoansLoanDetailsDocumentTap(intent.document.index))
                sendEvent(
                    CurveFlexLoanDetailsTermsAndConditionsEvent.OpenDocument(
                        totalDocuments = state.documents.size,
                        document = intent.document,
                        conditionsType = intent.type

                    )
                )
            } else {
                // When the state is not Loaded, for example while still Loading, an error is sent
                // instead, and its retry carries this same OpenDocument intent so the state check
                // runs again.
                sendObstructiveError(intent = intent)
            }
        }
    }

    /**
     * Sends an error dialog with generic strings by default: the negative action is labelled retry
     * and carries the given intent, and the positive action is labelled cancel and carries GoBack.
     */
    private suspend fun sendObstructiveError(
        @StringRes title: Int = R.string.generic_error_title,
        @StringRes message: Int = R.string.generic_error,
        intent: CurveFlexLoanDetailsTermsAndConditionsIntent
    ) {
        sendEvent(
            CurveFlexErrorEvent.ObstructiveError(
                title = title,
                message = message,
                negativeCta = CurveFlexErrorEvent.Cta(
                    stringResId = R.string.retry,
                    intent = intent
                ),
                positiveCta = CurveFlexErrorEvent.Cta(
                    stringResId = R.string.cancel,
                    intent = CurveFlexLoanDetailsTermsAndConditionsIntent.GoBack
                )
            )
        )
    }

    /**
     * The screen view is tracked by type, with one event for account terms and one for loan terms;
     * a null type only logs an error and tracks nothing.
     */
    private fun trackScreenView(intent: CurveFlexLoanDetailsTermsAndConditionsIntent.TrackScreenView) {
        action {
            when (val type = intent.type) {
                is FlexTermsAndConditionsType.FlexAccountTermsAndConditions -> {
                    trackCurveEventUseCase(FlexRunningAccountEvents.accountTermsAndConditionsScreenView)
                }
                is FlexTermsAndConditionsType.FlexLoanTermsAndConditions -> {
                    trackCurveEventUseCase(FlexRunningAccountEvents.loanTermsAndConditionsScreenView)
                }
                null -> LOG.e("Curve Flex: : CurveFlexLoanDetailsTermsAndConditionsIntent.TrackScreenView has null type")
            }
        }
    }

    /**
     * Public entry point for the view; the when is exhaustive over the intent types handled here,
     * and GoBack is matched by equality rather than by type.
     */
    fun onAction(intent: CurveFlexLoanDetailsTermsAndConditionsIntent) {
        when (intent) {
            CurveFlexLoanDetailsTermsAndConditionsIntent.GoBack -> navigateBack()
            is CurveFlexLoanDetailsTermsAndConditionsIntent.Load -> load(intent)
            is CurveFlexLoanDetailsTermsAndConditionsIntent.OpenDocument -> openDocument(intent)
            is CurveFlexLoanDetailsTermsAndConditionsIntent.TrackScreenView -> trackScreenView(intent)
        }
    }
}
