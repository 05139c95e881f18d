/*
 * One-shot events the dependents view model emits to the fragment: go back, advance with a new
 * onboarding state, or show a blocking dialog.
 */
package com.zalvetec.modularonboarding.credit.credit_dependents.ui

import androidx.annotation.StringRes
import com.zalvetec.onboarding_data.common.model.OnboardingState
import io.uniflow.core.flow.data.UIEvent

sealed class CreditDependentsEvent : UIEvent() {

    object GoBack : CreditDependentsEvent()

    data class MoveToNextStep(
        val onboardingState: OnboardingState,
    ) : CreditDependentsEvent()

    /**
     * Each CTA pairs a button label resource with the intent sent back to the view model when that
     * button is tapped.
     */
    data class ObstructiveError(
        @StringRes val title: Int,
        @StringRes val message: Int,
        val positiveCta: Pair<Int, CreditDependentsIntent>,
        val negativeCta: Pair<Int, CreditDependentsIntent>,
    ) : CreditDependentsEvent()
}
