/*
 * Selects one credit charge by ID. __root is a single nullable charge field whose chargeID
 * argument is bound to the chargeID operation variable and whose subfields come from the shared
 * CreditCharge details fragment. __charge is declared first so it is already built when __root is
 * initialized.
 */
package com.zalvetec.graphql.apolloGateway.flex.selections

import com.zalvetec.graphql.apolloGateway.flex.fragment.selections.flexChargeDetailsSelections
import com.zalvetec.graphql.apolloGateway.type.CreditCharge
import com.zalvetec.graphql.apolloGateway.type.GraphQLString

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object CurveFlexGetChargeByIdQuerySelections {
  /**
   * __typename lets the runtime check the returned object against the fragment's CreditCharge type
   * condition.
   */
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
