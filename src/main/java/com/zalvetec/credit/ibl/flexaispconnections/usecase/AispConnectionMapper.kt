/*
 * Flattens one connection into one ConnectedAccount per linked account, copying the connection's
 * id, logo and expiry onto each entry.
 */
package com.zalvetec.credit.ibl.flexaispconnections.usecase

import com.zalvetec.credit.ibl.flexaispconnections.model.ConnectedAccount
import com.zalvetec.graphql.apolloGateway.flex.fragment.FlexAispConnectionsByAccount

class AispConnectionMapper {
    fun map(connection: FlexAispConnectionsByAccount): List<ConnectedAccount> =
        connection.accounts.map {
            // A null providerInfo or logoUrl yields an empty logoUrl rather than null.
            ConnectedAccount(
                connectionId = connection.id,
                id = it.id,
                name = it.displayName,
                logoUrl = connection.providerInfo?.logoUrl ?: "",
                expiresIn = connection.expiresIn,
            )
        }
}
