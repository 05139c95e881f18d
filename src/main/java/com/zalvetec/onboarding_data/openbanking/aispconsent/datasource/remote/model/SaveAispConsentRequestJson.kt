/*
 * Gson request body that sends the consent code and state under JSON keys of the same names.
 */
package com.zalvetec.onboarding_data.openbanking.aispconsent.datasource.remote.model

import com.google.gson.annotations.SerializedName

data class SaveAispConsentRequestJson(
    @SerializedName("code")
    val code: String,
    @SerializedName("state")
    val state: String,
)
