/*
 * Declares the Transaction GraphQL object type as an Apollo ObjectType.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

public class Transaction {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Transaction").build()
  }
}
