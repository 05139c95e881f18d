/*
 * One-off UI events for the address confirmation screen: loading, confirmation, back and edit
 * navigation, and two error dialogs.
 */
package com.zalvetec.due_diligence.addressconfirmation

import androidx.annotation.StringRes
import io.uniflow.core.flow.data.UIEvent

sealed class CddAddressConfirmationEvent : UIEvent() {
    data object Loading : CddAddressConfirmationEvent()
    data object AddressConfirmed: CddAddressConfirmationEvent()
    data object NavigateBack : CddAddressConfirmationEvent()
    data object EditAddress : CddAddressConfirmationEvent()
    /**
     * Carries string resource IDs, not text, for a dialog's title, message and two buttons, which
     * the view resolves.
     */
    data class NoInternet(@StringRes val title: Int,
                          @StringRes val message: Int,
                          @StringRes val positiveButton: Int,
                          @StringRes val negativeButton: Int) : CddAddressConfirmationEvent()

    /**
     * Same fields as NoInternet but a distinct type, so a when over the sealed class handles each
     * error separately.
     */
    data class ServerError(@StringRes val title: Int,
                           @StringRes val message: Int,
                           @StringRes val positiveButton: Int,
                           @StringRes val negativeButton: Int) : CddAddressConfirmationEvent()
}
