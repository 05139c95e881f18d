/*
 * Holds the GraphQL object type descriptor named CashbackOffer in its companion.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class CashbackOffer {

    companion object {
        val type: ObjectType = ObjectType.Builder("CashbackOffer").build()
    }
}
