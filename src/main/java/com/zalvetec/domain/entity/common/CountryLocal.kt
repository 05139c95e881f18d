/*
 * Parcelable country record read from JSON by Gson, carrying both two-letter and three-letter ISO
 * codes, a dialing code and a login method string, all declared non-null.
 */
package com.zalvetec.domain.entity.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryLocal(

    @SerializedName("name")
    val name: String,

    @SerializedName("isAvailable")
    val isAvailable: Boolean,

    @SerializedName("iso2Code")
    val iso2Code: String,

    @SerializedName("iso3Code")
    val iso3Code: String,

    @SerializedName("dialingCode")
    val dialingCode: String,

    @SerializedName("loginMethod")
    val loginMethod: String

) : Parcelable
