/*
 * One-shot UI events for the CVV screen: an error carrying title, message and action string
 * resource ids, a loading signal, and opening the success screen.
 */
package com.zalvetec.card_verification.ui.cvv

import androidx.annotation.StringRes
import io.uniflow.core.flow.data.UIEvent

internal sealed class CvvVerificationEvent : UIEvent() {
    data class Error(
        @StringRes val title: Int,
        @StringRes val message: Int,
        @StringRes val action: Int
    ) : CvvVerificationEvent()

    object Loading : CvvVerificationEvent()
    data class OpenSuccessScreen(val haveMoreThanOneCard: Boolean) : CvvVerificationEvent()
}
