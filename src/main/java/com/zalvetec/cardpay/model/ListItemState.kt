/*
 * Parcelable list item states (loading, visible or hidden) that can be kept in saved state.
 */
package com.zalvetec.cardpay.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ListItemState : Parcelable {

    @Parcelize
    data object Loading : ListItemState()

    @Parcelize
    data object Visible : ListItemState()

    @Parcelize
    data object Hidden : ListItemState()
}
