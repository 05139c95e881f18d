/*
 * Models the card screen as a closed set of uniflow UI states. Each state is Parcelable through
 * @Parcelize, so it can be written to a Parcel, for example in a saved-state Bundle.
 */
package com.zalvetec.cardpay.ui

import android.os.Parcelable
import androidx.annotation.StringRes
import com.zalvetec.cardpay.model.CardFacing
import com.zalvetec.cardpay.model.ListItemState
import io.uniflow.core.flow.data.UIState
import kotlinx.parcelize.Parcelize

sealed class CurvePayCardState : UIState(), Parcelable {
    @Parcelize
    data object Init : CurvePayCardState()

    @Parcelize
    data object Loading : CurvePayCardState()

    /**
     * Holds string resource IDs rather than text, so the view resolves them to strings.
     */
    @Parcelize
    data class Error(@StringRes val title: Int, @StringRes val message: Int) :
        CurvePayCardState()

    /**
     * Flags that are not passed default to no animation, an UNKNOWN Samsung Pay state and no Curve
     * Pay.
     */
    @Parcelize
    data class Loaded(
        val imageUrl: String,
        val isCardLocked: Boolean,
        val cardFacing: CardFacing,
        val lockCardListItemState: ListItemState,
        val pinListItemState: ListItemState,
        val panListItemState: ListItemState,
        val globalCardId: Int?,
        val playAnimation: Boolean = false,
        val isSamsungPayAvailable: SamsungPayState = SamsungPayState.UNKNOWN,
        val isCurvePayAvailable: Boolean = false
    ) : CurvePayCardState()
}
