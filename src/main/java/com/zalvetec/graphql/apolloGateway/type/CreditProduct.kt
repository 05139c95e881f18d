package com.zalvetec.graphql.apolloGateway.type

import schema.ObjectType

class CreditProduct {
        companion object {
            /**
             * Only the type name is registered, and the class has no fields.
             */
            val type: ObjectType = ObjectType.Builder("CreditProduct").build()
        }
}
