/*
 * Provides the GraphQL object type descriptor named CashbackMutations to other code.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class CashbackMutations {

    companion object {
        val type: ObjectType = ObjectType.Builder("CashbackMutations").build()
    }
}
