/*
 * Enumerates the states the connection's status field decodes into.
 */
package com.zalvetec.onboarding_data.credit_linked_bank_accounts_aisp.datasource.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Under Gson, a status string that matches none of these names decodes to null.
 */
enum class AispConnectionStatusJson {
    @SerializedName("ACTIVE") ACTIVE,
    @SerializedName("EXPIRED") EXPIRED,
    @SerializedName("REVOKED") REVOKED,
    @SerializedName("INITIALISING") INITIALISING,
}
