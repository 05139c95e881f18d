/*
 * Country record read from JSON by Gson and parcelable for passing between Android components,
 * with an id, name, code and availability flag.
 */
package com.zalvetec.domain.entity.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Country(

    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("code")
    val code: String,

    @SerializedName("available")
    val available: Boolean

) : Parcelable
