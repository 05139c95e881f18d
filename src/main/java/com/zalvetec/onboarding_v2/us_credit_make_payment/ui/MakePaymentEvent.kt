/*
 * One-shot events a view model sends to the make-payment screen: hiding the keyboard, loading,
 * opening pickers, navigating, or showing an error with two button callbacks.
 */
package com.zalvetec.onboarding_v2.us_credit_make_payment.ui

import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.onboarding_data.common.model.OnboardingState
import com.zalvetec.onboarding_data.us_credit_make_payment_data.domain.UsCreditPaymentsData
import io.uniflow.core.flow.data.UIEvent

sealed class MakePaymentEvent : UIEvent() {

    object HideKeyboard : MakePaymentEvent()

    object ShowLoader : MakePaymentEvent()

    object OpenFundingSouceSelector : MakePaymentEvent()

    /**
     * This event extends UIEvent directly, so a `when` over MakePaymentEvent subtypes does not
     * include it.
     */
    data class LoadData(val paymentsData: UsCreditPaymentsData?) : UIEvent()

    data class GoToSuccess(val onboardingState: OnboardingState) : MakePaymentEvent()

    data class Close(val onboardingState: OnboardingState) : MakePaymentEvent()

    data class GoToAddCard(val params: OnboardingActivityContract.Params) : MakePaymentEvent()

    /**
     * Holds four integer values and two callbacks, one run by each button.
     */
    data class OnError(
        val titleRes: Int,
        val messageRes: Int,
        val positiveButton: Int,
        val negativeButton: Int,
        val positiveCallback: () -> Unit,
        val negativeCallback: () -> Unit
    ) : MakePaymentEvent() {
        // Errors are considered equal when they show the same title and message
        override fun equals(other: Any?): Boolean {
            // The button values and the lambdas are ignored, so two errors with the same title and
            // message but different callbacks are equal.
            return other is OnError && this.titleRes == other.titleRes && this.messageRes == other.messageRes
        }

        override fun hashCode(): Int {
            // Hashes only the two compared fields so it agrees with equals. For example, title 2
            // and message 3 give 2*31+3 = 65.
            return titleRes.hashCode() * 31 + messageRes.hashCode()
        }
    }
}
