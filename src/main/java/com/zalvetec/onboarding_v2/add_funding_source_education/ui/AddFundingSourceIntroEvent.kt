/*
 * Sealed set of uniflow UI events, so a when over them can be exhaustive; three events carry an
 * OnboardingState or a funding source id.
 */
package com.zalvetec.onboarding_v2.add_funding_source_education.ui

import com.zalvetec.onboarding_data.common.model.OnboardingState
import io.uniflow.core.flow.data.UIEvent

sealed class AddFundingSourceIntroEvent : UIEvent() {
    data class Next(val onboardingState: OnboardingState) : AddFundingSourceIntroEvent()
    data class NextPayPal(val onboardingState: OnboardingState) : AddFundingSourceIntroEvent()
    data class NextStepError(val addedFundingSourceId: String) : AddFundingSourceIntroEvent()
    /**
     * Declared as an object because it carries no data, so one shared instance serves every
     * emission.
     */
    object AddPayPal : AddFundingSourceIntroEvent()
}
