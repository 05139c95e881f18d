/*
 * Holds a companion ObjectType descriptor named AvailableMerchantResponse, built once with no
 * fields or interfaces.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class AvailableMerchantResponse {
    companion object {
        val type: ObjectType = ObjectType.Builder(
            name = "AvailableMerchantResponse"
        ).build()
    }
}
