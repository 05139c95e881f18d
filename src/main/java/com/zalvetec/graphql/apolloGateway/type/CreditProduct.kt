/*
 * Gives Apollo the schema object type CreditProduct, named but built with nothing else set.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class CreditProduct {
        companion object {
            val type: ObjectType = ObjectType.Builder("CreditProduct").build()
        }
}
