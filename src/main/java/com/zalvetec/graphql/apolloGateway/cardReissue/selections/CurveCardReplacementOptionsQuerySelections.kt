/*
 * Describes, as a tree of Apollo compiled fields, what the card replacement options query reads
 * for the customer chosen by the accountID variable.
 */
package com.zalvetec.graphql.apolloGateway.cardReissue.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object CurveCardReplacementOptionsQuerySelections {
  /**
   * Declared before __root because object properties initialize top to bottom. The type [String!]!
   * means a non-null list of non-null strings.
   */
  private val __customer = listOf(
    CompiledField.Builder(
      name = "curveCardReplacementOptions",
      type = GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "canReplaceCard",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Binds the customer field's accountID argument to the operation variable of the same name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customer",
      type = com.zalvetec.graphql.apolloGateway.type.Customer.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        "accountID",
        CompiledVariable("accountID")
      )
      .build()
    ))
    .selections(__customer).build()
  )
}
