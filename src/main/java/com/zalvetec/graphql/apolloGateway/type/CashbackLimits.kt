/*
 * Holds the GraphQL object type descriptor named CashbackLimits in its companion.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class CashbackLimits {

    companion object {
        val type: ObjectType = ObjectType.Builder("CashbackLimits").build()
    }
}
