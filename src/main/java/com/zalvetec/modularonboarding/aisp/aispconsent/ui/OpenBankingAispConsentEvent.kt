/*
 * Defines the closed set of one-shot UI events, built on uniflow's UIEvent, covering closing,
 * going back, advancing, errors and starting authorisation.
 */
package com.zalvetec.modularonboarding.aisp.aispconsent.ui

import androidx.annotation.StringRes
import com.zalvetec.onboarding_data.common.model.OnboardingState
import io.uniflow.core.flow.data.UIEvent

internal sealed class OpenBankingAispConsentEvent : UIEvent() {

    object Close : OpenBankingAispConsentEvent()

    /**
     * Carries only a message string resource, unlike ObstructiveError, which also needs a title
     * and two actions.
     */
    data class CooperativeError(@StringRes val message: Int) : OpenBankingAispConsentEvent()

    object NavigateBack : OpenBankingAispConsentEvent()

    data class NextStep(val onboardingState: OnboardingState) : OpenBankingAispConsentEvent()

    /**
     * Each action pairs an Int with an intent, so whoever handles this event can send the chosen
     * option back as an intent.
     */
    data class ObstructiveError(
        @StringRes val title: Int,
        @StringRes val message: Int,
        val positiveCta: Pair<Int, OpenBankingAispConsentIntent>,
        val negativeCta: Pair<Int, OpenBankingAispConsentIntent>
    ) : OpenBankingAispConsentEvent()

    data class StartAuthorisationFlow(val authUri: String) : OpenBankingAispConsentEvent()
}
