/*
 * Models one AISP connection as Gson decodes it; a missing accounts key leaves the list null
 * rather than empty.
 */
package com.zalvetec.onboarding_data.credit_linked_bank_accounts_aisp.datasource.remote.model

import com.google.gson.annotations.SerializedName

data class AispConnectionJson(
    @SerializedName("status") val status: AispConnectionStatusJson,
    @SerializedName("accounts") val accounts: List<AispAccountJson>?,
    @SerializedName("logo_url") val logoUrl: String,
)
