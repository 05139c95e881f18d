/*
 * Sealed uniflow UI states for CVV entry: Init and CvvUpdated carry the card, expiry and
 * subscription details, and Loading carries nothing.
 */
package com.zalvetec.subscription.ui.cvv

import com.zalvetec.subscription_data.domain.SelectedSubscriptionDetails
import io.uniflow.core.flow.data.UIState

sealed class CvvState : UIState() {
    data class Init(
        val lastFourDigits: String,
        val cardNickname: String,
        val cardId: String,
        val expireDay: Int,
        val expireMonth: Int,
        val expireYear: Int,
        val hasPaymentError: Boolean,
        val selectedSubscriptionDetails: SelectedSubscriptionDetails,
        val showConfirmationDialog: Boolean,
        val hasMoreCards: Boolean,
    ) : CvvState()

    /**
     * Mirrors Init's fields plus cvv, but has no showConfirmationDialog, so that flag is dropped
     * when moving from Init to this state.
     */
    data class CvvUpdated(
        val lastFourDigits: String,
        val cardNickname: String,
        val cardId: String,
        val cvv: String = "",
        val expireDay: Int,
        val expireMonth: Int,
        val expireYear: Int,
        val hasPaymentError: Boolean,
        val selectedSubscriptionDetails: SelectedSubscriptionDetails,
        val hasMoreCards: Boolean,
    ) : CvvState()

    /**
     * Single shared instance, since it holds no data.
     */
    object Loading : CvvState()
}
