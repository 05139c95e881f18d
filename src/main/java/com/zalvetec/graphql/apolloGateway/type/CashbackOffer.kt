package com.zalvetec.graphql.apolloGateway.type

import apollo.ObjectType

/**
 * Holds only the name, which must equal the schema type name exactly.
 */
class CashbackOffer {

    companion object {
        val type: ObjectType = ObjectType.Builder("CashbackOffer").build()
    }
}
