/*
 * Holds the GraphQL object type descriptor named CardDetails in its companion.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class CardDetails {

    companion object {
        val type: ObjectType = ObjectType.Builder("CardDetails").build()
    }
}
