/*
 * Defines a closed set of Curve Pay intro events; because the interface is sealed, a `when` over
 * these three cases can be exhaustive.
 */
package com.zalvetec.onboarding_v2.curve_pay_intro.ui

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed interface CurvePayIntroEvent {
    data object SetCurvePayAsDefault : CurvePayIntroEvent
    data class ChangeOnboardingState(val onboardingState: OnboardingState) : CurvePayIntroEvent
    data class ChangeOnboardingStateError(val isCurvePaySetAsDefault: Boolean) : CurvePayIntroEvent
}
