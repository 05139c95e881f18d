/*
 * Selects the documents of a terms and conditions set. __root holds one field, a non-null list of
 * non-null documents, and each document selects the four fields in __documents, which must be
 * declared first because __root refers to it.
 */
package com.zalvetec.graphql.apolloGateway.flex.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.type.Document
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString

internal object termsAndConditionsDocumentsSelections {
  /**
   * All four fields are notNull, so every document in the list carries a name, an order number and
   * both links.
   */
  private val __documents = listOf(
      CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
      )
      .build(),
      CompiledField.Builder(
      name = "order",
      type = GraphQLInt.type.notNull()
      )
      .build(),
      CompiledField.Builder(
      name = "htmlLink",
      type = GraphQLString.type.notNull()
      )
      .build(),
      CompiledField.Builder(
      name = "pdfLink",
      type = GraphQLString.type.notNull()
      )
      .build())

  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "documents",
      type = Document.type.notNull().list().notNull()
      )
      .selections(__documents)
      .build())
}
