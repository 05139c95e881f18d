package com.zalvetec.graphql.apolloGateway.type

import apollo.ObjectType

/**
 * Holds only the type name, which must be spelled as in the schema.
 */
class CardDetails {

    companion object {
        val type: ObjectType = ObjectType.Builder("CardDetails").build()
    }
}
