/*
 * User actions the fragment sends to the view model through onAction; LoadUI is sent once, when
 * the view is created.
 */
package com.zalvetec.due_diligence.addressconfirmation

sealed class CddAddressConfirmationIntent {

    data object EditAddress : CddAddressConfirmationIntent()

    data object ConfirmAddress : CddAddressConfirmationIntent()

    data object NavigateBack : CddAddressConfirmationIntent()

    data object LoadUI : CddAddressConfirmationIntent()

}
