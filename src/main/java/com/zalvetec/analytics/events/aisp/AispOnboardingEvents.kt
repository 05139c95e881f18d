/*
 * Builds analytics events for the Open Banking account-connection onboarding from name templates
 * whose %s is filled with the journey. Two private factories turn a template into a lambda that
 * formats it with the journey and also passes the journey as the event's second argument. Provider
 * selection also takes a normalised provider name. Locale.UK is fixed so that formatting and
 * lowercasing do not vary with device locale.
 */
package com.zalvetec.analytics.events.aisp

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import java.util.Locale

object AispOnboardingEvents {

    /**
     * Events representing the AISP Open Banking onboarding journeys.
     * Each name is a format string whose placeholder is filled with the journey.
     */

    val selectProviderScreenView = onboardingScreenView("%s_open_banking_select_provider")
    val selectProviderBackTap = onboardingButtonTap("%s_open_banking_select_provider_back")
    /**
     * The provider is lowercased and stripped of all whitespace, so journey "signup" and provider
     * "My Bank" give "signup_open_banking_select_provider_mybank".
     */
    val selectProviderSelectProviderTap = { journey: String, provider: String ->
        ButtonClickEvent(
            String.format(
                Locale.UK,
                "%s_open_banking_select_provider_%s",
                journey,
                provider.lowercase(Locale.UK).filterNot { it.isWhitespace() },
            ),
            journey,
        )
    }

    val aispConsentScreenView = onboardingScreenView("%s_open_banking_connect_account")
    val aispConsentAuthorisationCompleted = onboardingScreenView("%s_open_banking_connect_account_authorisation_complete")
    val aispConsentAuthorisationFailed = onboardingScreenView("%s_open_banking_connect_account_authorisation_failed")
    val aispConsentChangeTap = onboardingButtonTap("%s_open_banking_connect_account_change_provider")
    val aispConsentBackTap = onboardingButtonTap("%s_open_banking_connect_account_back")
    val aispConsentAuthoriseTap = onboardingButtonTap("%s_open_banking_connect_account_authorise")

    /**
     * The template must hold exactly one %s; a second specifier would throw when the lambda runs,
     * not when the property is built.
     */
    private fun onboardingScreenView(name: String): (String) -> ScreenViewEvent = { journey: String ->
        ScreenViewEvent(String.format(Locale.UK, name, journey), journey)
    }

    private fun onboardingButtonTap(name: String): (String) -> ButtonClickEvent = { journey: String ->
        ButtonClickEvent(String.format(Locale.UK, name, journey), journey)
    }
}
