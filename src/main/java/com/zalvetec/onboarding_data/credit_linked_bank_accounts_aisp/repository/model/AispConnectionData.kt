/*
 * Pairs a connection's status with the accounts it exposes, and that list may be empty.
 */
package com.zalvetec.onboarding_data.credit_linked_bank_accounts_aisp.repository.model

data class AispConnectionData(
    val status: AispConnectionStatusData,
    val accounts: List<AispAccountData>,
)
