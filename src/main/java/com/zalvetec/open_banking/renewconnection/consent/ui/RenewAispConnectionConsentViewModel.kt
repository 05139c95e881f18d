/*
 * Turns screen intents into state updates and one-off events for the renew-connection consent
 * screen. onAction hands each intent to a private handler, and each handler runs inside uniflow's
 * action block, where it can set state or send events. Load publishes a fixed list of three
 * question-and-answer pairs. GoBack and OnContinueClicked first record an analytics event and then
 * emit a navigation event, while TrackScreenView only records analytics. No handler reads earlier
 * state, so intents may arrive in any order.
 */
package com.zalvetec.open_banking.renewconnection.consent.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.aisp.AispOpenBankingEvents
import com.zalvetec.open_banking.R
import com.zalvetec.open_banking.renewconnection.consent.ui.RenewAispConnectionConsentState.QuestionAndAnswerItem
import io.uniflow.android.AndroidDataFlow

internal class RenewAispConnectionConsentViewModel(
    private val trackCurveEventUseCase: TrackCurveEventUseCase
) : AndroidDataFlow() {


    /**
     * Each listed intent maps to one handler that returns nothing to the caller, so results reach
     * the view only through state or events.
     */
    fun onAction(intent: RenewAispConnectionConsentIntent) {
        when (intent) {
            RenewAispConnectionConsentIntent.Load -> load()
            RenewAispConnectionConsentIntent.TrackScreenView -> trackScreenView()
            RenewAispConnectionConsentIntent.GoBack -> navigateBack()
            RenewAispConnectionConsentIntent.OnContinueClicked -> onContinueClicked()
        }
    }

    private fun load() = action {
        // The list order is the row order on screen, because each load replaces the whole state
        // with this list; calling load again sets an equal state.
        val questionsAndAnswers = listOf(
            QuestionAndAnswerItem(
                itemTitle = R.string.renew_aisp_connection_consent_how_does_it_work_question,
                itemSubTitle = R.string.renew_aisp_connection_consent_how_does_it_work_answer,
            ),
            QuestionAndAnswerItem(
                itemTitle = R.string.renew_aisp_connection_consent_what_data_sharing_question,
                itemSubTitle = R.string.renew_aisp_connection_consent_what_data_sharing_answer,
            ),
            QuestionAndAnswerItem(
                itemTitle = R.string.renew_aisp_connection_consent_how_data_used_question,
                itemSubTitle = R.string.renew_aisp_connection_consent_how_data_used_answer,
            )
        )

        setState(
            RenewAispConnectionConsentState(questionsAndAnswers = questionsAndAnswers)
        )
    }

    private fun navigateBack() = action {
        // Tracking runs before sendEvent within the same action, so the tap is logged before
        // navigation is requested.
        trackCurveEventUseCase(AispOpenBankingEvents.renewConnectionConsentBackButtonTap)
        sendEvent(
            RenewAispConnectionConsentEvent.NavigateBack
        )
    }

    private fun onContinueClicked() = action {
        // This follows the same order as navigateBack: record the tap, then emit the completion
        // event for the view to act on.
        trackCurveEventUseCase(AispOpenBankingEvents.renewConnectionConsentContinueButtonTap)
        sendEvent(
            RenewAispConnectionConsentEvent.OnConsentCompleted
        )
    }

    /**
     * This handler only tracks, changing no state and sending no event, so the view decides when a
     * screen view counts.
     */
    private fun trackScreenView() = action {
        trackCurveEventUseCase(AispOpenBankingEvents.renewConnectionConsentScreenView)
    }

}
