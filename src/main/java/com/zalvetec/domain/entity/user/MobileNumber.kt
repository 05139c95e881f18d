/*
 * Holds a phone number as a prefix and digits, and can be passed as a Parcelable.
 */
package com.zalvetec.domain.entity.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MobileNumber(
    val prefix: String,
    val number: String,
    val isMobileVerified: Boolean,
    val countryIso: String = ""
) : Parcelable {

    override fun toString(): String {
        return "$prefix$number"
    }

    /**
     * Prefix 44 and number 7700 give 447700 from toString and +447700 here.
     */
    fun toFullString(): String {
        return "+$prefix$number"
    }
}
