/*
 * Exposes the schema's CreditTextWithLinks object type descriptor, built from its name alone.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class CreditTextWithLinks {
  companion object {
    val type: ObjectType = ObjectType.Builder("CreditTextWithLinks").build()
  }
}
