/*
 * Holds browser environment details as a Gson-mapped record; each @SerializedName fixes the JSON
 * key, so renaming a property keeps the wire format.
 */
package com.zalvetec.onboarding_data.add_funding_card.datasource

import com.google.gson.annotations.SerializedName

/**
 * All nine fields are non-null strings, including numeric and flag values.
 */
data class BrowserDetails(
    @SerializedName("acceptHeader")
    val acceptHeader: String,

    @SerializedName("javaEnabled")
    val javaEnabled: String,

    @SerializedName("javaScriptEnabled")
    val javaScriptEnabled: String,

    @SerializedName("language")
    val language: String,

    @SerializedName("colourDepth")
    val colourDepth: String,

    @SerializedName("screenHeight")
    val screenHeight: String,

    @SerializedName("screenWidth")
    val screenWidth: String,

    @SerializedName("timeZone")
    val timeZone: String,

    @SerializedName("userAgent")
    val userAgent: String
)
