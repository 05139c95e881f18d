/*
 * Describes the fields the curve card details query reads: the id and last four digits of the main
 * card for the customer chosen by the accountID variable. Each level's list is nested into its
 * parent through selections(). Object properties initialize top to bottom, so __main, __curveCards
 * and __customer must stay ahead of __root.
 */
package com.zalvetec.graphql.apolloGateway.cardReissue.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object GetCurveCardDetailsQuerySelections {
  private val __main = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lastFour",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * main is nullable here, so a customer with no main card yields null, even though id and
   * lastFour are non-null inside it.
   */
  private val __curveCards = listOf(
    CompiledField.Builder(
      name = "main",
      type = com.zalvetec.graphql.apolloGateway.type.CurveCard.type
    )
    .selections(__main).build()
  )

  private val __customer = listOf(
    CompiledField.Builder(
      name = "curveCards",
      type = com.zalvetec.graphql.apolloGateway.type.CurveCards.type
    )
    .selections(__curveCards).build()
  )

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
