/*
 * Parcelable value with one nullable string per Address field, under the same names; each field
 * defaults to an empty string, not null.
 */
package com.zalvetec.update_address.manual_address.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressError(
    val houseNumber: String? = "",
    val line1: String? = "",
    val line2: String? = "",
    val city: String? = "",
    val country: String? = "",
    val postcode: String? = ""
) : Parcelable
