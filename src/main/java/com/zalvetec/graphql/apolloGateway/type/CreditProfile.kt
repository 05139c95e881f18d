/*
 * Gives Apollo the schema object type CreditProfile, identified only by its name.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class CreditProfile {
        companion object {
            val type: ObjectType = ObjectType.Builder("CreditProfile").build()
        }
}
