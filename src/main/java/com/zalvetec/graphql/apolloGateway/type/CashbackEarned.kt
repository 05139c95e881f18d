/*
 * Holds the GraphQL object type descriptor named CashbackEarned in its companion.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class CashbackEarned {

    companion object {
        val type: ObjectType = ObjectType.Builder("CashbackEarned").build()
    }
}
