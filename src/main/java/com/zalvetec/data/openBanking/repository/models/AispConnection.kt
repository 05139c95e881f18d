/*
 * Describes one connection: status, optional provider info, expiry, a replaceable accounts list
 * and update time.
 */
package com.zalvetec.data.openBanking.repository.models

data class AispConnection(
    val id: String,
    val providerInfo: AispProviderInfo?,
    val status: AispConnectionStatus,
    val expiresIn: Int,
    var accounts: List<AispAccount>,
    val updatedAt: Long,
)
