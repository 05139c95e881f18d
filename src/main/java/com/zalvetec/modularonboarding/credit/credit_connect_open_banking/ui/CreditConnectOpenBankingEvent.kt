/*
 * One-shot events the view model sends to the fragment: move to a next onboarding state, show a
 * blocking dialog or a snackbar, go back, or close the screen.
 */
package com.zalvetec.modularonboarding.credit.credit_connect_open_banking.ui

import androidx.annotation.StringRes
import com.zalvetec.onboarding_data.common.model.OnboardingState
import io.uniflow.core.flow.data.UIEvent

sealed class CreditConnectOpenBankingEvent : UIEvent() {
    data class NextStep(val onboardingState: OnboardingState) : CreditConnectOpenBankingEvent()
    /**
     * Each CTA pairs a button label resource with the intent sent back to the view model when that
     * button is pressed.
     */
    data class ObstructiveError(
        @StringRes val title: Int,
        @StringRes val message: Int,
        val positiveCta: Pair<Int, CreditConnectOpenBankingIntent>,
        val negativeCta: Pair<Int, CreditConnectOpenBankingIntent>
    ) : CreditConnectOpenBankingEvent()

    data class CooperativeError(@StringRes val message: Int) : CreditConnectOpenBankingEvent()
    object Back : CreditConnectOpenBankingEvent()
    object Close : CreditConnectOpenBankingEvent()
}
