/*
 * Result of loading AISP connections: a connection list on success, otherwise a no-internet or
 * server-error marker.
 */
package com.zalvetec.data.openBanking.usecases

import com.zalvetec.data.openBanking.repository.models.AispConnection

sealed class AispConnectionsResult {
    data object NoInternet: AispConnectionsResult()

    data object ServerError: AispConnectionsResult()

    data class Success(
        val connections: List<AispConnection>
    ): AispConnectionsResult()
}
