/*
 * Lists the one-off UI events the funding source selection screen can receive. Two are dialog
 * events whose buttons pair a label with the SubscribeSelectFundingSourceIntent to send back. The
 * remaining events cover success, adding a funding source, downloading funding sources, and
 * leaving the screen.
 */
package com.zalvetec.subscribe.ui.fundingSourceSelection

import androidx.annotation.StringRes
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.subscribe.model.PaymentSelectionAction
import io.uniflow.core.flow.data.UIEvent

sealed class SubscribeSelectFundingSourceEvent : UIEvent() {

    /**
     * Title and message are string resource ids. positiveAction may be absent entirely, while
     * negativeAction always exists but its intent may be null.
     */
    data class OpenGenericDialog(
        @StringRes val title: Int,
        @StringRes val message: Int,
        val positiveAction: Pair<Int, SubscribeSelectFundingSourceIntent>?,
        val negativeAction: Pair<Int, SubscribeSelectFundingSourceIntent?>
    ) : SubscribeSelectFundingSourceEvent()

    /**
     * Same button shape as OpenGenericDialog, but the text arrives as ready strings rather than
     * resource ids.
     */
    data class OpenSubscriptionPaymentFailedDialog(
        val title: String,
        val message: String,
        val positiveAction: Pair<Int, SubscribeSelectFundingSourceIntent>?,
        val negativeAction: Pair<Int, SubscribeSelectFundingSourceIntent?>
    ): SubscribeSelectFundingSourceEvent()

    data class OpenSuccessDialog(
        val title: String,
        val message: String
    ) : SubscribeSelectFundingSourceEvent()

    data class OpenAddFundingSource(
        val params: OnboardingActivityContract.Params
    ) : SubscribeSelectFundingSourceEvent()

    data class DownloadFundingSources(
        val action: PaymentSelectionAction
    ) : SubscribeSelectFundingSourceEvent()

    /**
     * Declared as singletons because they carry no data.
     */
    object GoBack : SubscribeSelectFundingSourceEvent()
    object CloseWithSuccess : SubscribeSelectFundingSourceEvent()
}
