/*
 * Gives Apollo the schema object type CreditRepayment, identified only by its name.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class CreditRepayment {
        companion object {
            val type: ObjectType = ObjectType.Builder("CreditRepayment").build()
        }
}
