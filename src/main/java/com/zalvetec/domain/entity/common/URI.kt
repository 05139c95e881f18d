/*
 * Labels a string as either a web URL or a deeplink, and Parcelize generates the Parcel code for
 * each case.
 */
package com.zalvetec.domain.entity.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class URI : Parcelable {

    abstract val value: String

    @Parcelize
    data class Url(
        override val value: String
    ) : URI()

    @Parcelize
    data class Deeplink(
        override val value: String
    ) : URI()

}
