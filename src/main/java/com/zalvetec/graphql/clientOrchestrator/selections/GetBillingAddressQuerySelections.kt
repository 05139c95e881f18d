/*
 * Selects the billing address on the user's CurveCard through three nested levels: user, then
 * curveCard, then billingAddress. Each level's list is built before the level above it, which must
 * happen because the object's properties initialize from top to bottom. __root is the single
 * public list, and it starts at the user field.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.Address
import com.zalvetec.graphql.clientOrchestrator.type.CurveCard
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.User
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

internal object GetBillingAddressQuerySelections {
  /**
   * All seven address fields are nullable Strings, so any one of them can be null while the others
   * hold values. This list also includes state, which the card-renewal query leaves out.
   */
  private val __billingAddress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "houseNumber",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "addressLine1",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "addressLine2",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "city",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "postcode",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "state",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "countryCode",
      GraphQLString.type
    ).build()
  )

  private val __curveCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "billingAddress",
      Address.type
    ).selections(__billingAddress)
    .build()
  )

  /**
   * user, curveCard and billingAddress are all nullable here, so a null can come back at any depth
   * of the chain.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "curveCard",
      CurveCard.type
    ).selections(__curveCard)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "user",
      User.type
    ).selections(__user)
    .build()
  )
}
