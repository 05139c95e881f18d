/*
 * The single Loaded state holds the screen content: the Int fields are string resource ids
 * resolved with getString, while the address is shown as-is.
 */
package com.zalvetec.due_diligence.addressconfirmation

import io.uniflow.core.flow.data.UIState

sealed class CddAddressConfirmationState : UIState() {

    data class Loaded(
        val title: Int,
        val description: Int,
        val positiveButtonMessage: Int,
        val negativeButtonMessage: Int,
        val address: String,
        val mapURL: String,
        val canNavigateBack: Boolean
    ) : CddAddressConfirmationState()

}
