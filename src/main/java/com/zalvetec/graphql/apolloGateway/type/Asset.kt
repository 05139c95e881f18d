/*
 * Holds a companion ObjectType descriptor named Asset, built from its name alone.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class Asset {
    companion object {
        val type: ObjectType = ObjectType.Builder(
            name = "Asset"
        ).build()
    }
}
