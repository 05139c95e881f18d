/*
 * Screen states for the card-not-arrived view: a loading marker, two error kinds, and data holding
 * string resource ids plus ready-to-show address and optional date text.
 */
package com.zalvetec.cardreissue.cardnotarrived.ui

import androidx.annotation.StringRes
import io.uniflow.core.flow.data.UIState

sealed class CardNotArrivedState : UIState() {

    data object Loading : CardNotArrivedState()

    sealed class Error : CardNotArrivedState() {
        data object GenericError : Error()
        data object NoInternet : Error()
    }

    data class Data(
        @StringRes val title: Int,
        @StringRes val subtitle: Int,
        val address: String,
        val estimatedArrivalDate: String?,
    ) : CardNotArrivedState()
}
