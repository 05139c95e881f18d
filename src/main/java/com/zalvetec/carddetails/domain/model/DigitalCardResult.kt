/*
 * Wallet token entry: a wallet string, an MDES token and a deletion flag.
 */
package com.zalvetec.carddetails.domain.model

data class DigitalCardResult(
    val wallet: String,
    val mdesToken: String,
    val isDeleted: Boolean,
)
