/*
 * Sealed UIEvent cases emitted for the cvv UI: opening Stripe verification with a card id and
 * client secret, plus success, error, review and generic dialogs.
 */
package com.zalvetec.upgradesubscription.ui.cvv.ui

import androidx.annotation.StringRes
import io.uniflow.core.flow.data.UIEvent

sealed class CvvEvent : UIEvent() {

    data class OpenStripeVerification(val cardId: String, val clientSecret: String) : CvvEvent()

    /**
     * The description here and all DisplayDialog fields are string resource ids rather than text,
     * so they must be resolved against resources before display.
     */
    data class OpenSuccessDialog(val productName: String, @StringRes val description: Int) :
        CvvEvent()

    data object NoInternetError : CvvEvent()

    data class ServerError(val serverErrorAction: ServerErrorAction) : CvvEvent()

    data object AskForReview : CvvEvent()

    data class DisplayDialog(
        @StringRes val title: Int,
        @StringRes val message: Int,
        @StringRes val positiveAction: Int
    ) : CvvEvent()

}
