package com.zalvetec.authentication

import androidx.lifecycle.SavedStateHandle
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.authentication.AuthFlowEvents
import com.zalvetec.authentication.primary.usecase.ClearAuthUseCase
import com.zalvetec.authentication.primary.usecase.RefreshAuthResult
import com.zalvetec.authentication.primary.usecase.RefreshAuthUseCase
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.usecase.GetLocalAppLanguageUseCase
import com.zalvetec.core.usecase.UpdateRemoteLanguagePreferenceUseCase
import io.uniflow.android.AndroidDataFlow

internal class AuthFlowViewModel(
    private val refreshAuth: RefreshAuthUseCase,
    private val clearAuth: ClearAuthUseCase,
    private val applicationPreferences: ApplicationPreferences,
    private val trackCurveEvent: TrackCurveEventUseCase,
    private val getAppLanguage: GetLocalAppLanguageUseCase,
    private val updateUserPreference: UpdateRemoteLanguagePreferenceUseCase,
    handle: SavedStateHandle,
) : AndroidDataFlow(
    savedStateHandle = handle,
) {
    /**
     * Starts the primary authentication flow.
     */
    fun startAuth(): Unit = action {
        // This is the login entry point, so no email is prefilled.
        sendEvent(AuthFlowEvent.StartPrimaryAuth(useEmail = false, email = null))
    }

    /**
     * Logs required analytics events.
     *
     * @param isCreate `true` if the user is signing up while `false` represents the login flow.
     */
    fun trackPrimaryAuthSuccess(isCreate: Boolean): Unit = action {
        if (isCreate) {
            trackCurveEvent(AuthFlowEvents.signUpOTPSuccessScreen)
        } else {
            trackCurveEvent(AuthFlowEvents.loginOTPSuccessScreen)
        }
    }

    /**
     * Updates the screen state and routes to email check or the secondary authentication flow base on the parameters
     *
     * @param isCreate `true` if account creation was requested with the primary authentication flow.
     */
    fun handlePrimaryAuthResult(isCreate: Boolean, isAccountRecovery: Boolean, isPasscodeReset: Boolean = false): Unit = action {
        // The state is set before routing because the email check, success tracking and credential
        // refresh all read these flags from the Authenticating state.
        setState(AuthFlowState.Authenticating(isCreate, isAccountRecovery, isPasscodeReset))
        // Only a sign-up that is not a recovery goes through the email check; recovery and login
        // go straight to secondary auth.
        if (isCreate && !isAccountRecovery) {
            sendEvent(AuthFlowEvent.StartEmailCheck)
        } else {
            sendEvent(AuthFlowEvent.StartSecondaryAuth(isCreate, isPasscodeReset))
        }
    }

    /**
     * Resolves whether to start account creation or login based on status of the email entered during create account
     *
     * @param userExists Whether a user already exists for the email
     * @param email Email entered during create account
     */
    fun handleEmailCheckResult(userExists: Boolean, email: String) = actionDispatcher.actionOn(AuthFlowState.Authenticating::class) { state ->
        if (userExists) {
            // An existing account was found for this email, so the session from the first primary
            // step is cleared before primary auth is restarted with that email.
            clearAuth()
            sendEvent(AuthFlowEvent.StartPrimaryAuth(useEmail = true, email = email))
        } else {
            sendEvent(AuthFlowEvent.StartSecondaryAuth(isCreate = state.isCreate, isPasscodeReset = state.isPasscodeReset))
        }
    }

    /**
     * Tracks auth success analytics
     */
    fun trackSuccess() = actionDispatcher.actionOn(AuthFlowState.Authenticating::class) { state ->
        if (state.isRecovery) {
            // Recovery is checked first, so a recovery that is also a create flow is tracked only
            // as a recovery.
            trackCurveEvent(AuthFlowEvents.accountRecoverySuccessScreen)
        } else if (state.isCreate) {
            trackCurveEvent(AuthFlowEvents.signUpSuccessScreen)
        } else if (!state.isCreate) {
            trackCurveEvent(AuthFlowEvents.loginSuccessScreen)
        }
    }

    /**
     * Refreshed the credentials associated with the user once the secondary authentication step is completed.
     */
    fun refreshCredentials() = actionDispatcher.actionOn(AuthFlowState.Authenticating::class) { state ->
        when (refreshAuth()) {
            RefreshAuthResult.Success -> Unit
            // The early return means a failed refresh never sends the language preference or the
            // success event; authStepFailure clears auth and reports LoggedOut instead.
            RefreshAuthResult.Failure -> return@actionOn authStepFailure(step = "Refreshing credentials")
        }
        // The language preference is sent only once the refreshed credentials exist.
        getAppLanguage.languageTag?.let { updateUserPreference(it) }
        sendEvent(AuthFlowEvent.RefreshCredentialsSuccess(state.isCreate))
    }

    /**
     * Clears the authentication and logs the user out
     * @param step Current authentication step
     */
    fun authStepFailure(step: String) = action {
        LOG.i("AuthFlowViewModel: authStepFailure -> step: $step")
        clearAuth()
        sendEvent(AuthFlowEvent.LoggedOut)
    }

    /**
     * Enables notifications and reports that the preferences are configured.
     */
    fun configurePreferences() = action {
        applicationPreferences.notification = true
        sendEvent(AuthFlowEvent.PreferencesConfigured)
    }
}
