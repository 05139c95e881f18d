/*
 * Exposes the schema's CreditStatement object type descriptor, built from its name alone.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class CreditStatement {
  companion object {
    val type: ObjectType = ObjectType.Builder("CreditStatement").build()
  }
}
