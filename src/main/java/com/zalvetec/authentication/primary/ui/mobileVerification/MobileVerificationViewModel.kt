/*
 * Drives the SMS one-time-code screen: it logs in with a typed or auto-read code, asks for the SMS
 * to be resent, and redirects to an email alternative after repeated resends. Each public call
 * runs inside a uniflow action that first sets Loading, then a CodeEnter state, and sends one-off
 * events for the screen to act on. A resend counter kept between calls decides when resends stop
 * reaching the SMS use case. The tracking methods only forward analytics events.
 */
package com.zalvetec.authentication.primary.ui.mobileVerification

import io.uniflow.android.AndroidDataFlow
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.authentication.PrimaryAuthEvents
import com.zalvetec.analytics.events.funnels.PreQsuFunnel
import com.zalvetec.authentication.R
import com.zalvetec.authentication.primary.usecase.LoginResult
import com.zalvetec.authentication.primary.usecase.LoginWithMobileCodeUseCase
import com.zalvetec.authentication.primary.usecase.StartPasswordlessResult
import com.zalvetec.authentication.primary.usecase.StartPasswordlessWithMobileUseCase
import java.util.regex.Pattern

class MobileVerificationViewModel(
    private val loginWithMobileCodeUseCase: LoginWithMobileCodeUseCase,
    private val startPasswordlessWithMobileUseCase: StartPasswordlessWithMobileUseCase,
    private val trackCurveEvent: TrackCurveEventUseCase,
) : AndroidDataFlow(MobileVerificationState.CodeEnter(true)) {

    /**
     * Counts resend requests for the life of this view model and is never reset, so once the limit
     * is reached every later resend also redirects.
     */
    private var smsRetries = 0

    init {
        action {
            // Re-publish the current state
            setState(state)
        }
    }

    fun login(mobileNumber: String, code: String, countryCode: String?) {
        action {
            setState(MobileVerificationState.Loading)
            // orEmpty hands the use case an empty string in place of a null country code.
            when (val result = loginWithMobileCodeUseCase(mobileNumber, code, countryCode.orEmpty())) {
                is LoginResult.Success -> {
                    setState(MobileVerificationState.CodeEnter(false))
                    sendEvent(MobileVerificationEvent.LoginSuccess(result.isCreate, result.isPasscodeReset))
                }
                is LoginResult.IncorrectOTPCode -> {
                    setState(MobileVerificationState.CodeEnter(true))
                    sendEvent(MobileVerificationEvent.Error(R.string.auth_mobile_verification_code_incorrect))
                }
                is LoginResult.Failed -> {
                    setState(MobileVerificationState.CodeEnter(true))
                    sendEvent(MobileVerificationEvent.Error(R.string.auth_mobile_verification_code_error))
                }
            }
        }
    }

    fun resendSms(mobileNumber: String) {
        action {
            smsRetries++
            setState(MobileVerificationState.Loading)
            // The counter is raised before this check, so with MAX_SMS_RETRIES = 5 the first four
            // resends call the SMS use case and the fifth returns early, leaving the state at
            // Loading.
            if (shouldSendToEmailAlternative()) {
                sendEvent(MobileVerificationEvent.SendToEmailAlternative)
                trackCurveEvent(PrimaryAuthEvents.redirectFromSMStoEmailFlowLimit)
                return@action
            }

            when (val result = startPasswordlessWithMobileUseCase(mobileNumber)) {
                is StartPasswordlessResult.Success -> {
                    setState(MobileVerificationState.CodeEnter(true))
                    sendEvent(MobileVerificationEvent.SmsResent)
                }
                is StartPasswordlessResult.SmsProviderBlocked -> {
                    // Unlike the other branches, this sets no new state, so Loading stays
                    // published while the screen handles the redirect.
                    sendEvent(MobileVerificationEvent.SendToEmailAlternative)
                    trackCurveEvent(PrimaryAuthEvents.redirectFromSMStoEmailFlowBlocked)
                }
                is StartPasswordlessResult.Failed -> {
                    setState(MobileVerificationState.CodeEnter(true))
                    sendEvent(MobileVerificationEvent.Error(R.string.auth_mobile_sms_send_error))
                }
            }
        }
    }

    fun extractMobileCodeFromText(text: String?) {
        action {
            // A null text or a text with no match sends no event.
            extractOTP(text)?.let {
                sendEvent(MobileVerificationEvent.CodeReceived(it))
            }
        }
    }

    private fun extractOTP(body: String?): String? {
        return body?.let {
            val p = Pattern.compile(SMS_OTP_PATTERN)
            val m = p.matcher(it)
            // The empty alternative in the pattern lets a match start anywhere, so find() yields
            // the first run of four or more digits: "Your code is 123456." gives "123456", while
            // "Code 123" gives null.
            if (m.find()) {
                return m.group(0) ?: ""
            }
            return null
        }
    }

    private fun shouldSendToEmailAlternative(): Boolean = smsRetries >= MAX_SMS_RETRIES

    /**
     * A screen view sends two events: the screen event and the matching pre-QSU funnel step.
     */
    fun trackScreenView() {
        trackCurveEvent(PrimaryAuthEvents.mobileVerificationScreen)
        trackCurveEvent(PreQsuFunnel.getPreQsuFunnelEvent(PreQsuFunnel.Step.EnterSmsOtpScreen))
    }

    fun trackContinueCTA() {
        trackCurveEvent(PrimaryAuthEvents.mobileVerificationContinueCTA)
    }

    fun trackResendCTA() {
        trackCurveEvent(PrimaryAuthEvents.mobileVerificationAnotherCodeCTA)
    }

    companion object {
        /**
         * Compared with smsRetries after it is incremented, so it is the number of the resend that
         * first redirects.
         */
        const val MAX_SMS_RETRIES = 5
        const val SMS_OTP_PATTERN = "(|^)\\d{4,}"
    }
}
