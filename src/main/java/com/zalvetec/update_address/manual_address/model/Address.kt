/*
 * Parcelable address value whose six fields can be passed through Android bundles; each field may
 * hold null but defaults to an empty string.
 */
package com.zalvetec.update_address.manual_address.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Address(
    val houseNumber: String? = "",
    val line1: String? = "",
    val line2: String? = "",
    val city: String? = "",
    val country: String? = "",
    val postcode: String? = ""
) : Parcelable
