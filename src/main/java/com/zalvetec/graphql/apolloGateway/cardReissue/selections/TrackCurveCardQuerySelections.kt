/*
 * Describes the fields the card tracking query reads for the customer chosen by the accountID
 * variable: the shipping address and the delivery status of the main card's order. __customer
 * holds two sibling branches, shippingAddress and curveCards, each nested from leaf lists declared
 * above it. Object properties initialize in order, so each list must precede the one that uses it.
 */
package com.zalvetec.graphql.apolloGateway.cardReissue.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object TrackCurveCardQuerySelections {
  /**
   * Only postCode is non-null; each of the other address parts may come back as null.
   */
  private val __shippingAddress = listOf(
    CompiledField.Builder(
      name = "addressLine1",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "addressLine2",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "houseNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "postCode",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * status is non-null, but it sits under the nullable curveCardOrderStatus, main and curveCards
   * fields, so any of those levels can still be null.
   */
  private val __curveCardOrderStatus = listOf(
    CompiledField.Builder(
      name = "status",
      type = com.zalvetec.graphql.apolloGateway.type.CurveCardDeliveryStatus.type.notNull()
    ).build()
  )

  private val __main = listOf(
    CompiledField.Builder(
      name = "curveCardOrderStatus",
      type = com.zalvetec.graphql.apolloGateway.type.CurveCardOrderStatus.type
    )
    .selections(__curveCardOrderStatus).build()
  )

  private val __curveCards = listOf(
    CompiledField.Builder(
      name = "main",
      type = com.zalvetec.graphql.apolloGateway.type.CurveCard.type
    )
    .selections(__main).build()
  )

  private val __customer = listOf(
    CompiledField.Builder(
      name = "shippingAddress",
      type = com.zalvetec.graphql.apolloGateway.type.Address.type
    )
    .selections(__shippingAddress).build(),
    CompiledField.Builder(
      name = "curveCards",
      type = com.zalvetec.graphql.apolloGateway.type.CurveCards.type
    )
    .selections(__curveCards).build()
  )

  /**
   * The accountID argument reads its value from the operation variable named accountID.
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
