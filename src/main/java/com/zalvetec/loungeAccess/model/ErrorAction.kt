/*
 * Parcelable marker telling an error screen which lounge access flow raised it.
 */
package com.zalvetec.loungeAccess.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ErrorAction : Parcelable {
    @Parcelize
    object LoungeAccess: ErrorAction()

    @Parcelize
    object LoungeInformation: ErrorAction()
}
