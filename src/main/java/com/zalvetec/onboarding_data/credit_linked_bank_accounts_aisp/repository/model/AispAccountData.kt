/*
 * Holds one bank account that an account-information connection exposes, with every field as a
 * non-null string.
 */
package com.zalvetec.onboarding_data.credit_linked_bank_accounts_aisp.repository.model

data class AispAccountData(
    val aispAccountId: String,
    val displayName: String,
    val currency: String,
    val accountType: String,
    val accountNumber: String,
    val sortCode: String,
    val logoUrl: String,
)
