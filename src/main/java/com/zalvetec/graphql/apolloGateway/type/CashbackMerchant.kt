/*
 * Provides the GraphQL object type descriptor named CashbackMerchant to other code.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class CashbackMerchant {

    companion object {
        val type: ObjectType = ObjectType.Builder("CashbackMerchant").build()
    }
}
