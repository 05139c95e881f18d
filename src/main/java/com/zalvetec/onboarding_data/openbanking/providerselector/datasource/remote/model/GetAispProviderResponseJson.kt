/*
 * Describes the Gson shape of the provider list response, in which provider entries sit under
 * payload.providers. Both wrapper levels are nullable, so a body lacking either field yields null
 * there.
 */
package com.zalvetec.onboarding_data.openbanking.providerselector.datasource.remote.model

import com.google.gson.annotations.SerializedName

data class GetAispProviderResponseJson(
    @SerializedName("payload")
    val payload: Payload?,
) {
    data class Payload(
        @SerializedName("providers")
        val providers: List<AispProviderJson>?,
    )

    /**
     * Each field is read from the snake_case key given in its SerializedName.
     */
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
