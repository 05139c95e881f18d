/*
 * Holds a companion ObjectType descriptor named BalanceTransfer, built with no fields or
 * interfaces.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class BalanceTransfer {
    companion object {
        val type: ObjectType = ObjectType.Builder(
            name = "BalanceTransfer"
        ).build()
    }
}
