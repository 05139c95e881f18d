/*
 * Holds a companion ObjectType descriptor named AmountLimit, built from its name alone.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class AmountLimit {
    companion object {
        val type: ObjectType = ObjectType.Builder(
            name = "AmountLimit"
        ).build()
    }
}
