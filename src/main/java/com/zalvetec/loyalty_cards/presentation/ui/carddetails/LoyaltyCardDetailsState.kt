/*
 * Card details screen states: the one state holds the card plus a barcode bitmap that stays null
 * unless one is supplied.
 */
package com.zalvetec.loyalty_cards.presentation.ui.carddetails

import android.graphics.Bitmap
import com.zalvetec.loyalty_cards.presentation.model.LoyaltyCard
import io.uniflow.core.flow.data.UIState

sealed class LoyaltyCardDetailsState : UIState() {
    data class ShowCardDetails(
        val card: LoyaltyCard,
        val barcode: Bitmap? = null
    ) : LoyaltyCardDetailsState()
}
