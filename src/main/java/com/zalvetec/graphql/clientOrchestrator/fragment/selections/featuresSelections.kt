/*
 * Selects four optional feature objects of a subscription. amex, atm and fx share one shape, each
 * pulling subscriptionLimitSelections.__root through a SubscriptionLimit fragment. insurance pulls
 * insuranceSelections.__root through an Insurance fragment. Every nested list pairs __typename
 * with its fragment so the type condition can be tested, and all four lists sit above __root
 * because object properties initialize top to bottom.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment.selections

import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.Insurance
import com.zalvetec.graphql.clientOrchestrator.type.SubscriptionLimit
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object featuresSelections {
  /**
   * __amex, __atm and __fx have identical contents but are separate lists. Adding a field to every
   * limit means editing all three, and changing one edits only that feature's selection.
   */
  private val __amex: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("SubscriptionLimit", listOf("SubscriptionLimit"))
              .selections(subscriptionLimitSelections.__root)
              .build()
      )

  private val __atm: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("SubscriptionLimit", listOf("SubscriptionLimit"))
              .selections(subscriptionLimitSelections.__root)
              .build()
      )

  private val __fx: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("SubscriptionLimit", listOf("SubscriptionLimit"))
              .selections(subscriptionLimitSelections.__root)
              .build()
      )

  /**
   * Unlike the three limit lists, this one applies the Insurance condition, so its fields come
   * from insuranceSelections rather than subscriptionLimitSelections.
   */
  private val __insurance: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("Insurance", listOf("Insurance"))
              .selections(insuranceSelections.__root)
              .build()
      )

  /**
   * Every field is nullable, so a subscription lacking any of these features still matches this
   * selection.
   */
  val __root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("amex", SubscriptionLimit.type).selections(__amex).build(),
          CompiledField.Builder("atm", SubscriptionLimit.type).selections(__atm).build(),
          CompiledField.Builder("fx", SubscriptionLimit.type).selections(__fx).build(),
          CompiledField.Builder("insurance", Insurance.type).selections(__insurance).build()
      )
}
