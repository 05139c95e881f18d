/*
 * One-off events the link-account flow emits; the only one carries the onboarding state to
 * navigate to.
 */
package com.zalvetec.modularonboarding.aisp.linkaccount.business

import com.zalvetec.onboarding_data.common.model.OnboardingState
import io.uniflow.core.flow.data.UIEvent

sealed class LinkAccountEvent : UIEvent() {
    data class NavigateToStep(
        val onboardingState: OnboardingState,
    ) : LinkAccountEvent()
}
