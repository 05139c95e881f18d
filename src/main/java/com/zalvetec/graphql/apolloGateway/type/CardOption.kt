/*
 * Holds the GraphQL object type descriptor named CardOption in its companion.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class CardOption {

    companion object {
        val type: ObjectType = ObjectType.Builder("CardOption").build()
    }
}
