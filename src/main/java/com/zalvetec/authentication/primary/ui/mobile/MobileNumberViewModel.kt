/*
 * Drives a mobile-number sign-in screen as a uniflow data flow, starting in the MobileNumberEnter
 * state. Button handlers mostly send one-shot MobileNumberEvent values for navigation, sometimes
 * after logging an analytics event. The central path is submitMobileNumber: it shows Loading, asks
 * the local auth-method use case how this number should authenticate, and either starts
 * passwordless SMS or reports SMS as blocked. Every outcome of that path returns the state to
 * MobileNumberEnter, so the loading state never persists after a result.
 */
package com.zalvetec.authentication.primary.ui.mobile

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.authentication.PrimaryAuthEvents
import com.zalvetec.analytics.events.funnels.PreQsuFunnel
import com.zalvetec.authentication.R
import com.zalvetec.authentication.primary.usecase.GetAuthMethodResult
import com.zalvetec.authentication.primary.usecase.GetLocalAuthMethodUseCase
import com.zalvetec.authentication.primary.usecase.StartPasswordlessResult
import com.zalvetec.authentication.primary.usecase.StartPasswordlessWithMobileUseCase
import com.zalvetec.core.flags.FriedChickenOnboarding
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import io.uniflow.android.AndroidDataFlow
import java.util.Locale

internal class MobileNumberViewModel(
    private val startPasswordlessWithMobileUseCase: StartPasswordlessWithMobileUseCase,
    private val getLocalAuthMethodUseCase: GetLocalAuthMethodUseCase,
    private val isFeatureFlagEnabledUseCase: IsFeatureFlagEnabledUseCase,
    private val applicationPreferences: ApplicationPreferences,
    private val trackCurveEvent: TrackCurveEventUseCase
) : AndroidDataFlow(MobileNumberState.MobileNumberEnter) {

    init {
        // Re-emit the current state once the view model is created
        action { setState(state) }
    }

    fun acceptTermsAndConditions(isAccepted: Boolean) = action {
        sendEvent(MobileNumberEvent.AcceptedTermsAndConditions(isAccepted))
    }

    /**
     * The branches are checked in order, so the promo-code preference wins over country; for
     * iso2Code "GB" with FriedChickenOnboarding off, the second branch fails and auth_terms is
     * returned, while any non-UK code gets auth_terms_eea.
     */
    fun getTermsAndConditions(iso2Code: String) = when {
        applicationPreferences.isSamsungPromoCode() -> R.string.auth_terms_samsung
        iso2Code == Locale.UK.country && isFeatureFlagEnabledUseCase(FriedChickenOnboarding) -> R.string.precontractual_information
        iso2Code == Locale.UK.country -> R.string.auth_terms
        else -> R.string.auth_terms_eea
    }

    fun openCountryPicker(countryCode: String) = action {
        sendEvent(MobileNumberEvent.NavigateToCountryPicker(countryCode))
    }

    fun openWebsite(url: String) = action {
        // Terms is tested before privacy, so a URL containing both words, such as
        // ".../privacy-terms", is tracked as terms; any URL matching neither key is tracked as
        // pre-contractual info.
        if (url.contains(TERMS_KEY, ignoreCase = true)) {
            trackCurveEvent(PrimaryAuthEvents.mobileNumberTerms)
        } else if (url.contains(PRIVACY_KEY, ignoreCase = true)) {
            trackCurveEvent(PrimaryAuthEvents.mobileNumberPolicy)
        } else {
            trackCurveEvent(PrimaryAuthEvents.mobileNumberPrecontractualInfo)
        }
        sendEvent(MobileNumberEvent.OpenWebsite(url))
    }

    fun recoverAccount() = action { sendEvent(MobileNumberEvent.RecoverAccount) }

    fun submitMobileNumber(mobileNumber: String) = action {
        LOG.i("MobileNumberViewModel: submitMobileNumber")
        // Loading is set before the suspending lookups, and every branch below resets to
        // MobileNumberEnter before sending its event.
        setState(MobileNumberState.Loading)
        trackCurveEvent(PrimaryAuthEvents.mobileNumberContinueCTA)
        val result = getLocalAuthMethodUseCase(mobileNumber)
        when (result) {
            // An Email result skips the SMS request entirely and is reported to the screen the
            // same way as a provider block.
            GetAuthMethodResult.Email -> {
                setState(MobileNumberState.MobileNumberEnter)
                sendEvent(MobileNumberEvent.SmsBlocked(mobileNumber))
            }

            // A disabled feature falls through to the normal SMS path rather than blocking it.
            GetAuthMethodResult.FeatureDisabled, GetAuthMethodResult.SMS -> {
                val smsResult =
                    startPasswordlessWithMobileUseCase(mobileNumber)
                when (smsResult) {
                    is StartPasswordlessResult.Success -> {
                        setState(MobileNumberState.MobileNumberEnter)
                        sendEvent(MobileNumberEvent.SmsSent(mobileNumber))
                    }

                    is StartPasswordlessResult.SmsProviderBlocked -> {
                        setState(MobileNumberState.MobileNumberEnter)
                        sendEvent(MobileNumberEvent.SmsBlocked(mobileNumber))
                    }

                    is StartPasswordlessResult.Failed -> {
                        setState(MobileNumberState.MobileNumberEnter)
                        sendEvent(MobileNumberEvent.Error(R.string.auth_mobile_sms_send_error))
                    }
                }
            }
        }
    }

    /**
     * Runs directly rather than inside action, so tracking happens on the caller without a state
     * update.
     */
    fun trackCountryChange(): Unit = trackCurveEvent(PrimaryAuthEvents.mobileNumberChangeCountry)

    fun trackScreenView() {
        trackCurveEvent(PrimaryAuthEvents.mobileNumberScreen)
        trackCurveEvent(PreQsuFunnel.getPreQsuFunnelEvent(PreQsuFunnel.Step.EnterMobileNumberScreen))
    }

    companion object {
        /**
         * Matched case-insensitively as substrings anywhere in the URL by openWebsite.
         */
        private const val PRIVACY_KEY = "privacy"
        private const val TERMS_KEY = "terms"
    }
}
