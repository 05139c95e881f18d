/*
 * Holds a companion ObjectType descriptor named AvailablePaymentMethods, built with no fields or
 * interfaces.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class AvailablePaymentMethods {
    companion object {
        val type: ObjectType = ObjectType.Builder(
            name = "AvailablePaymentMethods"
        ).build()
    }
}
