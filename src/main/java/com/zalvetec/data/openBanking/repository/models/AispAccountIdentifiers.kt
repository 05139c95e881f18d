/*
 * Pairs a sort code with an account number, both as plain strings.
 */
package com.zalvetec.data.openBanking.repository.models

data class AispAccountIdentifiers(
    val sortCode: String,
    val accountNumber: String,
)
