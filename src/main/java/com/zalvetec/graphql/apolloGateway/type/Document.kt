package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Holds a shared ObjectType descriptor for the GraphQL type Document.
 */
public class Document {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Document").build()
  }
}
