/*
 * Holds a companion ObjectType descriptor named Balance, built from its name alone.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class Balance {
    companion object {
        val type: ObjectType = ObjectType.Builder(
            name = "Balance"
        ).build()
    }
}
