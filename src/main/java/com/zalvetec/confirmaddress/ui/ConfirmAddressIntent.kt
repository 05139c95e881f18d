/*
 * Lists the actions the fragment sends to the view model through onAction. They are user taps,
 * results from the address editors, dismissal of the success dialog, and Init with the launch
 * params. DialogError events can carry any of them as button actions.
 */
package com.zalvetec.confirmaddress.ui

import com.zalvetec.confirmaddress.model.Address
import com.zalvetec.confirmaddress.model.SourceData

sealed class ConfirmAddressIntent {
    object BackPressed : ConfirmAddressIntent()
    object ChangeAddress : ConfirmAddressIntent()
    object ConfirmAddress : ConfirmAddressIntent()

    data class Init(
        val changeAddressType: ConfirmAddressState.ChangeAddressType,
        val trackingOrigin: ConfirmAddressState.TrackingOrigin,
        val source: SourceData,
    ) : ConfirmAddressIntent()

    object Reload : ConfirmAddressIntent()
    object Retry : ConfirmAddressIntent()
    object SuccessDialogShown : ConfirmAddressIntent()
    data class UpdateShippingAddress(
        val address: Address,
    ) : ConfirmAddressIntent()

    object VerifyAccount : ConfirmAddressIntent()
}
