/*
 * Gson request body that sends the chosen provider's id as provider_id.
 */
package com.zalvetec.onboarding_data.openbanking.providerselector.datasource.remote.model

import com.google.gson.annotations.SerializedName

data class SelectAispProviderRequestJson(
    @SerializedName("provider_id")
    val providerId: String,
)
