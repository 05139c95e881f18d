/*
 * Validates an email, checks it through the email check use case, and turns the outcome into
 * events for the fragment. It also reports analytics events.
 */
package com.zalvetec.authentication.emailCheck.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.authentication.PrimaryAuthEvents
import com.zalvetec.analytics.events.funnels.PreQsuFunnel
import com.zalvetec.authentication.emailCheck.usecase.EmailCheckResult
import com.zalvetec.authentication.emailCheck.usecase.EmailCheckUseCase
import androidx.core.util.PatternsCompat
import io.uniflow.android.AndroidDataFlow

internal class EmailCheckViewModel(
    private val emailCheck: EmailCheckUseCase,
    private val trackCurveEvent: TrackCurveEventUseCase,
) : AndroidDataFlow() {

    fun checkEmail(email: String) {
        // Runs as a uniflow action, and the events below are sent from it.
        action {
            // Invalid input sends only EmailInvalid, with no loading, tracking or use case call.
            if (validate(email)) {
                sendEvent(EmailCheckEvent.ShowLoading)

                // The CTA event is tracked only after validation passes.
                trackCurveEvent(PrimaryAuthEvents.emailExistsCheckScreenCTA)

                // Each result maps to one event. Success carries emailExists and the email as
                // entered, while the no-network and server errors map to different title and
                // message string ids.
                when (val result = emailCheck(email)) {
                    is EmailCheckResult.Success -> {
                        sendEvent(EmailCheckEvent.Success(result.emailExists, email))
                    }
                    is EmailCheckResult.NoNetworkError -> {
                        sendEvent(
                            EmailCheckEvent.EmailCheckError(
                                title = com.zalvetec.strings.R.string.no_internet,
                                message = com.zalvetec.strings.R.string.no_internet_body
                            )
                        )
                    }
                    is EmailCheckResult.ServerError -> {
                        sendEvent(
                            EmailCheckEvent.EmailCheckError(
                                title = com.zalvetec.strings.R.string.generic_error_title,
                                message = com.zalvetec.strings.R.string.generic_error_v3
                            )
                        )
                    }
                }

                // Sent after whichever branch ran, to close the ShowLoading sent above.
                sendEvent(EmailCheckEvent.HideLoading)
            } else {
                sendEvent { EmailCheckEvent.EmailInvalid }
            }
        }
    }

    /**
     * Called by the fragment from onViewCreated. It tracks the screen event and the PreQsuFunnel
     * EnterEmailSmsSignedUpScreen step.
     */
    fun onViewCreated() {
        // Tracking
        trackCurveEvent(PrimaryAuthEvents.emailExistsCheckScreen)
        trackCurveEvent(
            PreQsuFunnel.getPreQsuFunnelEvent(PreQsuFunnel.Step.EnterEmailSmsSignedUpScreen)
        )
    }

    fun validate(email: String): Boolean {
        return email.isNotEmpty() && PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()
    }
}
