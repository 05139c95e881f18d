/*
 * Exposes the Transaction schema object type as an Apollo ObjectType.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class Transaction {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("Transaction")
        .build()
  }
}
