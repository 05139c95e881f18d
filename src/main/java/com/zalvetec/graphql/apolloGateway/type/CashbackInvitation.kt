package com.zalvetec.graphql.apolloGateway.type

import apollo.ObjectType

/**
 * Only the name is registered, and it must match the schema exactly.
 */
class CashbackInvitation {

    companion object {
        val type: ObjectType = ObjectType.Builder("CashbackInvitation").build()
    }
}
