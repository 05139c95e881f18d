/*
 * Turns authentication outcomes into uniflow state and events. Each method runs inside action, so
 * its updates go through the data flow that the UI observes. Preferences supply the email and
 * mobile for received codes, and new accounts are reported to analytics.
 */
package com.zalvetec.authentication.primary.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.applifecycle.ProductEvents
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import io.uniflow.android.AndroidDataFlow

class PrimaryAuthViewModel(
    private val appPrefs: ApplicationPreferences,
    private val trackEvent: TrackCurveEventUseCase
) :
    AndroidDataFlow() {

    fun init(countryCode: String, useEmail: Boolean, email: String?) {
        action {
            setState(PrimaryAuthState.CountrySelected(countryCode))
            if (useEmail) {
                // Emitted after the country state is set; email may be null.
                sendEvent(PrimaryAuthEvent.VerifyEmail(email))
            }
        }
    }

    fun loginSuccess(isCreate: Boolean, isAccountRecovery: Boolean, isPasscodeReset: Boolean = false) {
        action {
            sendEvent(PrimaryAuthEvent.AuthSuccess(isCreate, isAccountRecovery, isPasscodeReset))
            if (isCreate) {
                // Only account creation is tracked.
                trackEvent(ProductEvents.accountCreatedEvent)
            }
        }
    }

    fun emailVerificationCodeReceived(code: String) {
        action {
            // A missing stored email is sent as an empty string.
            sendEvent(
                PrimaryAuthEvent.EmailCodeReceived(
                    appPrefs.authMagicLinkEmail ?: "",
                    code,
                    appPrefs.authMagicLinkMobile
                )
            )
        }
    }
}
