/*
 * Defines the one-shot events the view model emits and ConfirmAddressFragment.listenToEvents turns
 * into UI work. They cover finishing the activity with a result, launching the home or shipping
 * address editors, showing the success or error dialogs, and going back.
 */
package com.zalvetec.confirmaddress.ui

import androidx.annotation.StringRes
import com.zalvetec.confirmaddress.model.Address
import com.zalvetec.confirmaddress.model.SuccessDialogData
import io.uniflow.core.flow.data.UIEvent

sealed class ConfirmAddressEvent : UIEvent() {
    data class AddressConfirmed(
        val address: Address,
    ) : ConfirmAddressEvent()

    object BackDefaultScreen : ConfirmAddressEvent()
    object BackToCommercialCard : ConfirmAddressEvent()
    object ChangeHomeAddress : ConfirmAddressEvent()
    data class ChangeShippingAddress(
        val address: Address,
    ) : ConfirmAddressEvent()

    /**
     * When positiveButtonText is null the fragment labels the button with R.string.retry. The
     * intents are sent back to the view model when a button is tapped; with a null negativeButton,
     * cancel only dismisses the dialog.
     */
    data class DialogError(
        @StringRes val title: Int,
        @StringRes val message: Int,
        @StringRes val positiveButtonText: Int? = null,
        val positiveButton: ConfirmAddressIntent,
        val negativeButton: ConfirmAddressIntent? = null,
    ) : ConfirmAddressEvent()

    object NavigateToAccountScreen : ConfirmAddressEvent()

    data class SuccessDialog(
        val successDialogData: SuccessDialogData,
    ) : ConfirmAddressEvent()
}
