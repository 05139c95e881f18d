/*
 * Holds a companion ObjectType descriptor named AutomaticPayment, built with no fields or
 * interfaces.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class AutomaticPayment {
    companion object {
        val type: ObjectType = ObjectType.Builder(
            name = "AutomaticPayment"
        ).build()
    }
}
