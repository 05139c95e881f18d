/*
 * Lists every state the card selection UI can show, as a sealed UIState hierarchy. Only the two
 * outcome states carry the OnboardingState that is passed onward.
 */
package com.zalvetec.onboarding_v2.curve_card_selection.ui

import com.zalvetec.onboarding_data.common.model.OnboardingState

import io.uniflow.core.flow.data.UIState

internal sealed class CurveCardSelectionState : UIState() {
    object CardSelection : CurveCardSelectionState()

    object Loading : CurveCardSelectionState()

    data class VirtualCardOrderSuccess(
        val onboardingState: OnboardingState
    ) : CurveCardSelectionState()

    data class NextStep(
        val onboardingState: OnboardingState
    ) : CurveCardSelectionState()
}
