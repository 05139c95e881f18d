/*
 * Immutable value type linking one AISP connection's id, status and nullable provider info to a
 * single AispAccount.
 */
package com.zalvetec.open_banking.balances.models

import com.zalvetec.data.openBanking.repository.models.AispAccount
import com.zalvetec.data.openBanking.repository.models.AispConnectionStatus
import com.zalvetec.data.openBanking.repository.models.AispProviderInfo

data class AispConnectionListModel(
    val connectionId: String,
    val providerInfo: AispProviderInfo?,
    val status: AispConnectionStatus,
    val aispAccount: AispAccount,
)
