package com.zalvetec.onboarding_v2.us_credit_intro.ui

import com.zalvetec.onboarding_data.common.model.OnboardingState
import io.uniflow.core.flow.data.UIEvent

/**
 * Sealed so the fragment's when covers every event; Next is currently the only one.
 */
sealed class UsCreditIntroEvent : UIEvent() {
    /**
     * The user has to be sent to the next state.
     *
     * @param onboardingState The onboarding state to move to.
     */
    data class Next(val onboardingState: OnboardingState) : UsCreditIntroEvent()
}
