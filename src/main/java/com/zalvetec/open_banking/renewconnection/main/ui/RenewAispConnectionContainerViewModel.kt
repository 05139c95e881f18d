/*
 * Drives the renewal of an account-information connection from intents to one-off UI events. A
 * Load intent stores the connection id as state and opens consent. A successful-renewal intent
 * checks the returned URI and exchanges its code and state for a token. Consent completion reads
 * the stored id to open the details. Failures become obstructive error events whose retry button
 * carries the intent that failed, so token creation and details navigation depend on Load having
 * set the state first.
 */
package com.zalvetec.open_banking.renewconnection.main.ui

import androidx.lifecycle.SavedStateHandle
import com.zalvetec.open_banking.R
import com.zalvetec.open_banking.renewconnection.main.model.CreateAispTokenResult
import com.zalvetec.open_banking.renewconnection.main.model.ValidateAispRenewConnectionUriResult
import com.zalvetec.open_banking.renewconnection.main.usecase.CreateAispTokenUseCase
import com.zalvetec.open_banking.renewconnection.main.usecase.ValidateAispRenewConnectionUriUseCase
import io.uniflow.android.AndroidDataFlow

internal class RenewAispConnectionContainerViewModel(
    private val createAispTokenUseCase: CreateAispTokenUseCase,
    private val validateAispRenewConnectionUriUseCase: ValidateAispRenewConnectionUriUseCase,
    savedStateHandle: SavedStateHandle,
) : AndroidDataFlow(savedStateHandle = savedStateHandle) {

    private fun close() = action { sendEvent(RenewAispConnectionContainerEvent.Close) }

    /**
     * The connection id comes from the container state, which exists only after load has stored
     * it; actionOn scopes this handler to that state type.
     */
    private fun onConsentCompleted() = actionDispatcher.actionOn(RenewAispConnectionContainerState::class) { state ->
        sendEvent(RenewAispConnectionContainerEvent.NavigateToConsentDetails(state.aispConnectionId))
    }

    internal fun createToken(
        intent: RenewAispConnectionContainerIntent.OnRenewAispConnectionSuccessful,
        code: String,
        state: String,
    ) = action { currentState ->
        // Nothing to do until the container state has been loaded
        if (currentState !is RenewAispConnectionContainerState) return@action
        // The NoInternet and ServerError results both hand the original renewal intent to the
        // retry button, so a retry repeats URI validation as well as token creation.
        when (createAispTokenUseCase(currentState.aispConnectionId, code, state)) {
            CreateAispTokenResult.Success -> sendEvent(RenewAispConnectionContainerEvent.NavigateToSuccessfulRenewal)
            CreateAispTokenResult.NoInternet -> sendObstructiveNoInternetError(intent)
            CreateAispTokenResult.ServerError -> sendGenericObstructiveError(intent)
        }

    }

    private fun load(intent: RenewAispConnectionContainerIntent.Load) = action {
        // Without an id there is nothing to renew, so both buttons of the error carry Close and
        // the user can only leave.
        if (intent.aispConnectionId == null) {
            sendGenericObstructiveError(intent, RenewAispConnectionContainerIntent.Close)
            return@action
        }
        // The state is set before navigating to consent because createToken and onConsentCompleted
        // later read aispConnectionId from it.
        setState(RenewAispConnectionContainerState(intent.aispConnectionId))
        sendEvent(RenewAispConnectionContainerEvent.NavigateToConsent)
    }

    private fun onRenewAispConnectionSuccessful(intent: RenewAispConnectionContainerIntent.OnRenewAispConnectionSuccessful) = action {
        // A missing URI is treated as a finished renewal: the success screen is shown and no token
        // is created.
        if (intent.uri == null) {
            sendEvent(RenewAispConnectionContainerEvent.NavigateToSuccessfulRenewal)
            return@action
        }
        // Error and Invalid get the same generic error. Only Success yields the code and state
        // that createToken needs.
        when (val uriResult = validateAispRenewConnectionUriUseCase(intent.uri)) {
            is ValidateAispRenewConnectionUriResult.Error,
            ValidateAispRenewConnectionUriResult.Invalid -> sendGenericObstructiveError(intent)

            is ValidateAispRenewConnectionUriResult.Success -> createToken(
                intent = intent,
                code = uriResult.code,
                state = uriResult.state,
            )
        }
    }

    /**
     * The go-back button sends Close unless a caller overrides it; load passes Close as the retry
     * intent as well.
     */
    internal suspend fun sendGenericObstructiveError(
        positiveIntent: RenewAispConnectionContainerIntent,
        negativeIntent: RenewAispConnectionContainerIntent = RenewAispConnectionContainerIntent.Close,
    ) = sendEvent {
        RenewAispConnectionContainerEvent.ObstructiveError(
            title = R.string.generic_error_title,
            message = R.string.generic_error,
            positiveCta = RenewAispConnectionContainerEvent.Cta(R.string.retry, positiveIntent),
            negativeCta = RenewAispConnectionContainerEvent.Cta(R.string.error_cta_go_back, negativeIntent)
        )
    }

    private suspend fun sendObstructiveNoInternetError(
        positiveIntent: RenewAispConnectionContainerIntent
    ) = sendEvent {
        RenewAispConnectionContainerEvent.ObstructiveError(
            title = R.string.no_internet,
            message = R.string.no_internet_body,
            positiveCta = RenewAispConnectionContainerEvent.Cta(R.string.retry, positiveIntent),
            negativeCta = RenewAispConnectionContainerEvent.Cta(R.string.cancel, RenewAispConnectionContainerIntent.Close)
        )
    }

    /**
     * The when is exhaustive over the intents, and each one is routed to exactly one handler.
     */
    fun onAction(intent: RenewAispConnectionContainerIntent) = when (intent) {
        is RenewAispConnectionContainerIntent.Load -> load(intent)
        RenewAispConnectionContainerIntent.OnConsentCompleted -> onConsentCompleted()
        RenewAispConnectionContainerIntent.Close -> close()
        is RenewAispConnectionContainerIntent.OnRenewAispConnectionSuccessful -> onRenewAispConnectionSuccessful(intent)
    }
}
