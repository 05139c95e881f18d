/*
 * Gives Apollo the schema object type CreditProductProfile, identified only by its name.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class CreditProductProfile {
        companion object {
            val type: ObjectType = ObjectType.Builder("CreditProductProfile").build()
        }
}
