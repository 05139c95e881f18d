/*
 * Drives the email one-time-code screen. Each user action runs inside a uniflow action block: it
 * sets Loading, calls a use case, returns to CodeEnter, and reports the outcome through a one-shot
 * event. Login passes on the created flag on success, or a string resource on failure. Sending and
 * resending both request a passwordless email, but only a successful resend emits an event. The
 * track methods call the analytics use case directly, outside any action block.
 */
package com.zalvetec.authentication.primary.ui.emailVerification

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.authentication.PrimaryAuthEvents
import com.zalvetec.analytics.events.funnels.PreQsuFunnel
import com.zalvetec.authentication.R
import com.zalvetec.authentication.primary.usecase.LoginResult
import com.zalvetec.authentication.primary.usecase.LoginWithEmailCodeUseCase
import com.zalvetec.authentication.primary.usecase.StartPasswordlessResult
import com.zalvetec.authentication.primary.usecase.StartPasswordlessWithEmailUseCase
import io.uniflow.android.AndroidDataFlow

/**
 * Starts in CodeEnter, the same state every finished branch below returns to.
 */
internal class EmailVerificationViewModel(
    private val loginWithEmailCode: LoginWithEmailCodeUseCase,
    private val startPasswordlessWithEmail: StartPasswordlessWithEmailUseCase,
    private val trackCurveEvent: TrackCurveEventUseCase
) : AndroidDataFlow(
    EmailVerificationState.CodeEnter
) {

    init {
        // Publishes the current state once on creation
        action {
            setState(state)
        }
    }

    fun login(emailAddress: String, code: String, countryCode: String?, mobile: String?) {
        // Loading is set before the suspending use case call, so the screen shows progress while
        // the code is checked.
        action {
            setState(EmailVerificationState.Loading)

            // Every LoginResult branch resets to CodeEnter before sending its event; on Success,
            // isCreate is forwarded unchanged to LoginSuccess.
            when (val result = loginWithEmailCode.invoke(emailAddress, code, countryCode, mobile)) {
                is LoginResult.Success -> {
                    setState(EmailVerificationState.CodeEnter)
                    sendEvent(EmailVerificationEvent.LoginSuccess(result.isCreate))
                }

                is LoginResult.IncorrectOTPCode -> {
                    setState(EmailVerificationState.CodeEnter)
                    // Incorrect codes and other failures get distinct string resources, so the
                    // message differs between the two cases.
                    sendEvent(EmailVerificationEvent.Error(R.string.auth_email_verification_code_incorrect))
                }

                is LoginResult.Failed -> {
                    setState(EmailVerificationState.CodeEnter)
                    sendEvent(EmailVerificationEvent.Error(R.string.auth_email_verification_code_error))
                }
            }
        }
    }

    fun openEmail() {
        action {
            // Only emits an event and leaves the state unchanged.
            sendEvent(EmailVerificationEvent.OpenEmail)
        }
    }

    fun resendEmail(emailAddress: String, mobile: String?) {
        action {
            setState(EmailVerificationState.Loading)
            // SmsProviderBlocked is treated exactly like Failed here, giving the same
            // sending-error message.
            when (startPasswordlessWithEmail.invoke(emailAddress, mobile)) {
                is StartPasswordlessResult.Success -> {
                    setState(EmailVerificationState.CodeEnter)
                    sendEvent(EmailVerificationEvent.EmailResent)
                }

                is StartPasswordlessResult.SmsProviderBlocked,
                is StartPasswordlessResult.Failed -> {
                    setState(EmailVerificationState.CodeEnter)
                    sendEvent(
                        EmailVerificationEvent.Error(R.string.auth_email_verification_sending_error)
                    )
                }
            }
        }
    }

    fun sendEmail(emailAddress: String, mobile: String?) {
        action {
            setState(EmailVerificationState.Loading)
            // Unlike resendEmail, success emits no event; returning to CodeEnter is the only
            // signal.
            when (startPasswordlessWithEmail.invoke(emailAddress, mobile)) {
                is StartPasswordlessResult.Success -> {
                    setState(EmailVerificationState.CodeEnter)
                }

                is StartPasswordlessResult.SmsProviderBlocked,
                is StartPasswordlessResult.Failed -> {
                    setState(EmailVerificationState.CodeEnter)
                    sendEvent(
                        EmailVerificationEvent.Error(R.string.auth_email_verification_sending_error)
                    )
                }
            }
        }
    }

    /**
     * Two events go out per call: the recovery enter-email screen event and the PreQsuFunnel step
     * for EnterEmailOtpScreen.
     */
    fun trackCheckEmailScreenView() {
        trackCurveEvent(
            PrimaryAuthEvents.recoveryEnterEmailScreen
        )
        trackCurveEvent(
            PreQsuFunnel.getPreQsuFunnelEvent(
                PreQsuFunnel.Step.EnterEmailOtpScreen
            )
        )
    }

    fun trackManualCodeScreen() {
        trackCurveEvent(
            PrimaryAuthEvents.manualCodeScreen
        )
    }

    fun trackManualCodeSubmitted() {
        trackCurveEvent(
            PrimaryAuthEvents.manualCodeSubmitted
        )
    }

    fun trackOpenEmailCTA() {
        trackCurveEvent(
            PrimaryAuthEvents.recoveryOpenEmailCTA
        )
    }

    /**
     * Tracks only the tap; the resend request itself is made by resendEmail.
     */
    fun trackResendEmailCTA() {
        trackCurveEvent(
            PrimaryAuthEvents.recoveryResendEmailCTA
        )
    }
}
