/*
 * Lists the one-shot UI events the credit introduction screen reacts to: going back, closing,
 * moving on with the onboarding state, a message-only error, and a blocking error whose two
 * buttons each pair a label resource with a CreditIntroductionIntent.
 */
package com.zalvetec.modularonboarding.credit.credit_introduction.ui

import androidx.annotation.StringRes
import com.zalvetec.onboarding_data.common.model.OnboardingState

import io.uniflow.core.flow.data.UIEvent

internal sealed class CreditIntroductionEvent : UIEvent() {
    object GoBack : CreditIntroductionEvent()
    object Close : CreditIntroductionEvent()
    data class NavigateToCreditIntroductionStartSetUp(val onboardingState: OnboardingState) : CreditIntroductionEvent()
    data class CooperativeError(@StringRes val message: Int) : CreditIntroductionEvent()
    data class ObstructiveError(
        @StringRes val title: Int,
        @StringRes val message: Int,
        val positiveCta: Pair<Int, CreditIntroductionIntent>,
        val negativeCta: Pair<Int, CreditIntroductionIntent>
    ) : CreditIntroductionEvent()
}
