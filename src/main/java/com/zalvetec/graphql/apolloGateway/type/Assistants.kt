/*
 * Holds a companion ObjectType descriptor named Assistants, built from its name alone.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class Assistants {
    companion object {
        val type: ObjectType = ObjectType.Builder(
            name = "Assistants"
        ).build()
    }
}
