/*
 * Defines the one-off events the living-status view model sends to its fragment: a snackbar error,
 * moving on with a new onboarding state, going back, or a blocking dialog.
 */
package com.zalvetec.modularonboarding.credit.credit_living_status.ui

import androidx.annotation.StringRes
import com.zalvetec.onboarding_data.common.model.OnboardingState
import io.uniflow.core.flow.data.UIEvent

internal sealed class CreditLivingStatusEvent : UIEvent() {
    data class CooperativeError(@StringRes val message: Int) : CreditLivingStatusEvent()
    data class MoveToNext(val onboardingState: OnboardingState) : CreditLivingStatusEvent()
    object NavigateBack : CreditLivingStatusEvent()
    /**
     * Each button pairs a string resource for its label with the intent sent back when it is
     * tapped.
     */
    data class ObstructiveError(
        @StringRes val title: Int,
        @StringRes val message: Int,
        val positiveCta: Pair<Int, CreditLivingStatusIntent>,
        val negativeCta: Pair<Int, CreditLivingStatusIntent>,
    ) : CreditLivingStatusEvent()
}
