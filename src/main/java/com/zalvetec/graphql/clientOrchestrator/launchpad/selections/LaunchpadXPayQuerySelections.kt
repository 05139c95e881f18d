/*
 * Describes which fields the launchpad query selects, as a tree of CompiledField lists. Each
 * private list holds the child selections of one object field, and __root is the top of the tree.
 * The field names and non-null markers match what the response adapters read and require with !!.
 */
package com.zalvetec.graphql.clientOrchestrator.launchpad.selections

import com.zalvetec.graphql.clientOrchestrator.type.CurveCard
import com.zalvetec.graphql.clientOrchestrator.type.Design
import com.zalvetec.graphql.clientOrchestrator.type.DigitalCurveCard
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.SubscriptionProduct
import com.zalvetec.graphql.clientOrchestrator.type.User
import com.zalvetec.graphql.clientOrchestrator.type.UserSubscription
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object LaunchpadXPayQuerySelections {
  /**
   * mdesToken is marked notNull, which matches the plain StringAdapter and the !! check in
   * DigitalCard.
   */
  private val __digitalCards = listOf(
    CompiledField.Builder(
      name = "mdesToken",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * lastFourDigits has no notNull marker and may be null. digitalCards is a non-null list of
   * non-null DigitalCurveCard items, with __digitalCards as each item's selections.
   */
  private val __curveCard = listOf(
    CompiledField.Builder(
      name = "lastFourDigits",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "digitalCards",
      type = DigitalCurveCard.type.notNull().list().notNull()
    )
    .selections(__digitalCards)
    .build()
  )

  /**
   * The lists are declared from leaf to root, because each val must already be initialised before
   * a later list passes it to selections().
   */
  private val __user = listOf(
    CompiledField.Builder(
      name = "curveCard",
      type = CurveCard.type
    )
    .selections(__curveCard)
    .build()
  )

  private val __design = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * product and design are both notNull, so a subscription always carries a design id once parsed.
   */
  private val __product = listOf(
    CompiledField.Builder(
      name = "design",
      type = Design.type.notNull()
    )
    .selections(__design)
    .build()
  )

  private val __currentSubscription = listOf(
    CompiledField.Builder(
      name = "product",
      type = SubscriptionProduct.type.notNull()
    )
    .selections(__product)
    .build()
  )

  /**
   * Both root fields are nullable, as in the Data adapter, which reads them with nullable().
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user",
      type = User.type
    )
    .selections(__user)
    .build(),
    CompiledField.Builder(
      name = "currentSubscription",
      type = UserSubscription.type
    )
    .selections(__currentSubscription)
    .build()
  )
}
