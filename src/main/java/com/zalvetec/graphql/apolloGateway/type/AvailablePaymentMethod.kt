/*
 * Holds a companion ObjectType descriptor named AvailablePaymentMethod, built with no fields or
 * interfaces.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class AvailablePaymentMethod {
    companion object {
        val type: ObjectType = ObjectType.Builder(
            name = "AvailablePaymentMethod"
        ).build()
    }
}
