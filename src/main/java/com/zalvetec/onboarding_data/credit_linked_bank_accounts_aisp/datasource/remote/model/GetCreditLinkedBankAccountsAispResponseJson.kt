/*
 * Wraps the linked-accounts GET response; payload is nullable, so callers must handle a body
 * without it.
 */
package com.zalvetec.onboarding_data.credit_linked_bank_accounts_aisp.datasource.remote.model

import com.google.gson.annotations.SerializedName

data class GetCreditLinkedBankAccountsAispResponseJson(
    @SerializedName("payload") val payload: PayloadJson?,
) {
    /**
     * Pairs an active-account flag with the full connection list.
     */
    data class PayloadJson(
        @SerializedName("has_active_accounts") val hasActiveAccounts: Boolean,
        @SerializedName("connections") val connections: List<AispConnectionJson>,
    )
}
