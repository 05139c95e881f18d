/*
 * Describes, as Apollo compiled selections, which fields a card fragment reads: a nullable integer
 * globalId and a nullable billingAddress object whose inner fields are taken from the address
 * fragment's own selection list.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment.selections

import com.zalvetec.graphql.clientOrchestrator.type.Address
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLInt
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object requestPhysicalCardCostCurveCardSelections {
  /**
   * __typename is read as a required string so the Address type condition can be matched before
   * the shared address selections apply.
   */
  private val __billingAddress: List<CompiledSelection> =
      listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Address", listOf("Address")).selections(requestPhysicalCardAddressSelections.__root).build())

  /**
   * Neither field here is marked notNull.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder("globalId", GraphQLInt.type).build(),
      CompiledField.Builder("billingAddress", Address.type).selections(__billingAddress).build())
}
