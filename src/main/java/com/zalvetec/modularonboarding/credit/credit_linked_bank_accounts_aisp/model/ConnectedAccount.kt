/*
 * Holds one linked bank account's display data, including whether to show BACS details.
 */
package com.zalvetec.modularonboarding.credit.credit_linked_bank_accounts_aisp.model

data class ConnectedAccount(
    val name: String,
    val accountNumber: String,
    val sortCodeNumber: String,
    val shouldShowBacsDetails: Boolean,
    val logoUrl: String,
)
