/*
 * Holds a companion ObjectType descriptor named AmountBreakdown, built with no fields or
 * interfaces.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class AmountBreakdown {
    companion object {
        val type: ObjectType = ObjectType.Builder(
            name = "AmountBreakdown"
        ).build()
    }
}
