/*
 * Holds a companion ObjectType descriptor named Amount, built from its name alone.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class Amount {
    companion object {
        val type: ObjectType = ObjectType.Builder(
            name = "Amount"
        ).build()
    }
}
