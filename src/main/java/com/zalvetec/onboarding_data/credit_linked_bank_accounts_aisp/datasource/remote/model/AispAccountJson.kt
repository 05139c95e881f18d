/*
 * Describes one bank account inside an AISP connection; Gson fills each String property from the
 * snake_case JSON key named in its annotation.
 */
package com.zalvetec.onboarding_data.credit_linked_bank_accounts_aisp.datasource.remote.model

import com.google.gson.annotations.SerializedName

data class AispAccountJson(
    @SerializedName("aisp_account_id") val aispAccountId: String,
    @SerializedName("display_name") val displayName: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("account_type") val accountType: String,
    @SerializedName("account_number") val accountNumber: String,
    @SerializedName("sort_code") val sortCode: String,
)
