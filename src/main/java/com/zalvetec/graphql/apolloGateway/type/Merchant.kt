/*
 * Registers the Merchant schema object type by name, with no fields set.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class Merchant {
    companion object {
        val type: ObjectType = ObjectType
            .Builder("Merchant")
            .build()
    }
}
