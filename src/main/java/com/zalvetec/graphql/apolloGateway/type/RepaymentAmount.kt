/*
 * Holds a built schema descriptor for the GraphQL object type "RepaymentAmount".
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class RepaymentAmount {
  companion object {
    val type: ObjectType = ObjectType.Builder("RepaymentAmount").build()
  }
}
