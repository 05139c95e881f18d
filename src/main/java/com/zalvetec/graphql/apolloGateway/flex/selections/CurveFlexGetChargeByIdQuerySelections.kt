package com.zalvetec.graphql.apolloGateway.flex.selections

import com.zalvetec.graphql.apolloGateway.flex.fragment.selections.flexChargeDetailsSelections
import com.zalvetec.graphql.apolloGateway.type.CreditCharge
import com.zalvetec.graphql.apolloGateway.type.GraphQLString

import ra.CompiledArgument
import ra.CompiledField
import ra.CompiledFragment
import ra.CompiledSelection
import ra.CompiledVariable
import ra.notNull

/**
 * Fetches one charge by the chargeID variable. The charge may be null, and its fields come from
 * the flexChargeDetails fragment on CreditCharge.
 */
public object CurveFlexGetChargeByIdQuerySelections {
  private val __charge: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("CreditCharge",
          listOf("CreditCharge")).selections(flexChargeDetailsSelections.__root).build()
  )

  public val __root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("charge", CreditCharge.type).arguments(listOf(
          CompiledArgument.Builder("chargeID",
          CompiledVariable("chargeID")).build()
          )).selections(__charge).build()
  )
}
