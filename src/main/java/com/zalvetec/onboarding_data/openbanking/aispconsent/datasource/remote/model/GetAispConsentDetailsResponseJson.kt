/*
 * Gson model of the response from fetching AISP consent details. The payload, the provider and the
 * auth URI can each be missing, so they must be null-checked before use.
 */
package com.zalvetec.onboarding_data.openbanking.aispconsent.datasource.remote.model

import com.google.gson.annotations.SerializedName

data class GetAispConsentDetailsResponseJson(
    @SerializedName("payload")
    val payload: Payload?,
){
    /**
     * The provider and the auth URI are each nullable on their own, so a payload can hold one
     * without the other.
     */
    data class Payload(
        @SerializedName("provider")
        val provider: AispProviderJson?,
        @SerializedName("auth_uri")
        val authUri: String?,
    )

    data class AispProviderJson(
        @SerializedName("provider_id")
        val providerId: String,
        @SerializedName("display_name")
        val displayName: String,
        @SerializedName("country")
        val country: String,
        @SerializedName("logo_url")
        val logoUrl: String,
    )
}
