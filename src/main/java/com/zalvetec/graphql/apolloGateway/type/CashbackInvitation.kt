/*
 * Provides the GraphQL object type descriptor named CashbackInvitation to other code.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class CashbackInvitation {

    companion object {
        val type: ObjectType = ObjectType.Builder("CashbackInvitation").build()
    }
}
