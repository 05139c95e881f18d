/*
 * Describes the plan fragment as compiled selections, including three object-valued fields whose
 * sub-selections come from other fragments. price pulls in PriceSelections, and both lockInPeriod
 * and trialPeriod pull in PeriodSelections, each alongside __typename. The private lists are
 * declared before __root because properties of an object are initialized in declaration order.
 * __root reads those lists, so moving it above them would leave them null when it is built.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment.selections

import com.zalvetec.graphql.clientOrchestrator.type.GraphQLInt
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.Period
import com.zalvetec.graphql.clientOrchestrator.type.Price

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object PlanSelections {
  /**
   * Requests __typename plus an inline fragment whose typeCondition and possibleTypes are both
   * Price, so the price fields apply when the returned object's type is Price.
   */
  private val __price: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Price",
      possibleTypes = listOf("Price")
    ).selections(
      selections = PriceSelections.__root
    ).build()
  )

  /**
   * Same content as __trialPeriod but a separate list, so changing one field's selection does not
   * change the other's.
   */
  private val __lockInPeriod: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Period",
      possibleTypes = listOf("Period")
    ).selections(
      selections = PeriodSelections.__root
    ).build()
  )

  /**
   * Selection for trialPeriod, built from PeriodSelections.__root, which must already be
   * initialized when this line runs.
   */
  private val __trialPeriod: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Period",
      possibleTypes = listOf("Period")
    ).selections(
      selections = PeriodSelections.__root
    ).build()
  )

  /**
   * Nine fields, all notNull. price, lockInPeriod and trialPeriod are object types and must get
   * their matching private list through selections; the other six are scalars with no
   * sub-selection.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "interval",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "intervalCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = Price.type.notNull()
    ).selections(__price).build(),
    CompiledField.Builder(
      name = "trialPeriodDays",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "discountPercentage",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lockInPeriod",
      type = Period.type.notNull()
    ).selections(__lockInPeriod).build(),
    CompiledField.Builder(
      name = "trialPeriod",
      type = Period.type.notNull()
    ).selections(__trialPeriod).build()
  )
}
