/*
 * Two parcelable accent colour values, WARNING and GREY, that can be passed between Android
 * components.
 */
package com.zalvetec.domain.entity.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class AccentColor : Parcelable {
    WARNING, GREY
}
