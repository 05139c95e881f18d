/*
 * Two Parcelable filtering modes, None and OnlyEnabled, declared as singleton data objects.
 */
package com.zalvetec.modularonboarding.countrypicker.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class FilteringType : Parcelable {

    @Parcelize
    data object None : FilteringType()

    @Parcelize
    data object OnlyEnabled : FilteringType()
}
