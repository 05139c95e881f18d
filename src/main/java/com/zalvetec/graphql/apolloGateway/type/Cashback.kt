/*
 * Holds the GraphQL object type descriptor named Cashback in its companion.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class Cashback {

    companion object {
        val type: ObjectType = ObjectType.Builder("Cashback").build()
    }
}
