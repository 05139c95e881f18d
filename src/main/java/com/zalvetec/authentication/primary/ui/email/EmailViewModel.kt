/*
 * Drives the email entry screen. submitEmail shows a loading state and asks the passwordless use
 * case to send a sign-in email. It then returns to the entry state and emits either a sent event
 * or an error event. openWebsite logs an analytics event chosen by the link key before asking the
 * view to open the url, and the tracking methods log screen and button events directly.
 */
package com.zalvetec.authentication.primary.ui.email

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.authentication.PrimaryAuthEvents
import com.zalvetec.analytics.events.funnels.PreQsuFunnel
import com.zalvetec.authentication.R
import com.zalvetec.authentication.primary.usecase.StartPasswordlessResult
import com.zalvetec.authentication.primary.usecase.StartPasswordlessWithEmailUseCase
import io.uniflow.android.AndroidDataFlow

internal class EmailViewModel(
    private val startPasswordlessWithEmail: StartPasswordlessWithEmailUseCase,
    private val trackCurveEvent: TrackCurveEventUseCase
) : AndroidDataFlow(defaultState = EmailState.EmailEnter(showKeyboard = true)) {

    init {
        // Re-emit the current state once on creation
        action {
            setState(state)
        }
    }

    fun openWebsite(url: String) {
        action {
            when {
                // The comparison ignores case, so "Terms" also matches; any url matching neither
                // key is logged as precontractual info.
                url.equals(TERMS_KEY, ignoreCase = true) -> trackCurveEvent(PrimaryAuthEvents.emailTerms)
                url.equals(PRIVACY_KEY, ignoreCase = true) -> trackCurveEvent(PrimaryAuthEvents.emailPolicy)
                else -> trackCurveEvent(PrimaryAuthEvents.emailPrecontractualInfo)
            }
            sendEvent(EmailEvent.OpenWebsite(url))
        }
    }

    fun submitEmail(email: String, mobile: String?) {
        action {
            setState(EmailState.Loading)

            // SmsProviderBlocked is handled exactly like Failed: the keyboard returns and the same
            // send error string is emitted.
            when (startPasswordlessWithEmail(email, mobile)) {
                is StartPasswordlessResult.Success -> {
                    // On success the keyboard stays hidden, and the entered email goes out with
                    // the event.
                    setState(EmailState.EmailEnter(showKeyboard = false))
                    sendEvent(EmailEvent.EmailSent(email))
                }

                is StartPasswordlessResult.SmsProviderBlocked,
                is StartPasswordlessResult.Failed -> {
                    setState(EmailState.EmailEnter(showKeyboard = true))
                    sendEvent(EmailEvent.Error(message = R.string.auth_email_email_send_error))
                }
            }
        }
    }

    fun trackEnterEmailScreenView(isAccountRecover: Boolean) {
        trackCurveEvent(PrimaryAuthEvents.recoveryEnterEmailScreen)
        // The recovery screen event is always logged; the funnel step is added only when this is
        // not an account recovery.
        if (!isAccountRecover) trackCurveEvent(PreQsuFunnel.getPreQsuFunnelEvent(PreQsuFunnel.Step.EnterEmailSmsBlockedScreen))
    }

    fun trackEnterEmailContinueCTA() {
        trackCurveEvent(PrimaryAuthEvents.recoveryEmailContinueCTA)
    }

    companion object {
        private const val TERMS_KEY = "terms"
        private const val PRIVACY_KEY = "privacy"
    }
}
