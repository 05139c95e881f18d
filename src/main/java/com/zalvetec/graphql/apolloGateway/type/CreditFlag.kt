/*
 * Gives Apollo the schema object type CreditFlag, built from its name alone.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class CreditFlag {
        companion object {
            val type: ObjectType = ObjectType.Builder("CreditFlag").build()
        }
}
