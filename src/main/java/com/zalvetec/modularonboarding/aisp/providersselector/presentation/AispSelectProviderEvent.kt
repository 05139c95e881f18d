/*
 * Defines the events the provider-selection screen can raise: a simple error with a message, a
 * blocking error with a title, a message and two actions paired with intents, a move to the next
 * onboarding state, and closing.
 */
package com.zalvetec.modularonboarding.aisp.providersselector.presentation

import androidx.annotation.StringRes
import com.zalvetec.onboarding_data.common.model.OnboardingState
import io.uniflow.core.flow.data.UIEvent

sealed class AispSelectProviderEvent : UIEvent() {

    data class CooperativeError(@StringRes val message: Int) : AispSelectProviderEvent()

    data class ObstructiveError(
        @StringRes val title: Int,
        @StringRes val message: Int,
        val positiveCta: Pair<Int, AispSelectProviderIntent>,
        val negativeCta: Pair<Int, AispSelectProviderIntent>,
    ) : AispSelectProviderEvent()

    data class NextStep(val onboardingState: OnboardingState) : AispSelectProviderEvent()

    object Close: AispSelectProviderEvent()

}
