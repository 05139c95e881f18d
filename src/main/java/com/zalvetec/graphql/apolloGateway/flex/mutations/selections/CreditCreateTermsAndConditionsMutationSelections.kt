/*
 * Compiled selections for createTermsAndConditions. It takes the "input" variable and returns a
 * non-null TermsAndConditions carrying its id and its documents, and each document gives an order
 * number and an htmlLink. The lists nest bottom-up: __documents feeds __createTermsAndConditions,
 * which feeds __root.
 */
package com.zalvetec.graphql.apolloGateway.flex.mutations.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.type.Document
import com.zalvetec.graphql.apolloGateway.type.GraphQLID
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.TermsAndConditions

internal object CreditCreateTermsAndConditionsMutationSelections {
  /**
   * Both fields are non-null, so every Document in the response carries an order and a link.
   */
  private val __documents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "order",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "htmlLink",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Read notNull().list().notNull() from the inside out: a non-null list of non-null Document
   * items. An empty list is allowed, but a null list or a null entry is not.
   */
  private val __createTermsAndConditions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "documents",
      type = Document.type.notNull().list().notNull()
    )
    .selections(__documents)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createTermsAndConditions",
      type = TermsAndConditions.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    ))
    .selections(__createTermsAndConditions)
    .build()
  )
}
