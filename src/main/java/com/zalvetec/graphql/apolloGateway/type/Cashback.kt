package com.zalvetec.graphql.apolloGateway.type

import apollo.ObjectType

/**
 * Holds only the type name, which must match the schema spelling.
 */
class Cashback {

    companion object {
        val type: ObjectType = ObjectType.Builder("Cashback").build()
    }
}
