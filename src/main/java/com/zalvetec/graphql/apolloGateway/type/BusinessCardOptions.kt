/*
 * Provides the GraphQL object type descriptor named BusinessCardOptions to other code.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class BusinessCardOptions {

    companion object {
        val type: ObjectType = ObjectType.Builder("BusinessCardOptions").build()
    }
}
