/*
 * Parcelable postal address value for passing between Android components; every field is nullable
 * and state defaults to null.
 */
package com.zalvetec.onboarding_v2.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Address(
    val houseNumber: String?,
    val addressLine1: String?,
    val addressLine2: String?,
    val postcode: String?,
    val city: String?,
    val countryCode: String?,
    val state: String? = null
) : Parcelable
