/*
 * Declares the Loan schema object type by name, with no fields attached.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class Loan {
    companion object {
        val type: ObjectType = ObjectType
            .Builder("Loan")
            .build()
    }
}
