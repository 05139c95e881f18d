/*
 * Selects two independent top-level branches in one query. The first is the user's names plus the
 * card's billing address, and the second is the design of the current subscription's product. Each
 * branch is made of private lists built innermost first, since the object's properties initialize
 * in declaration order. __root joins both branches, and its user branch comes first.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.Address
import com.zalvetec.graphql.clientOrchestrator.type.CurveCard
import com.zalvetec.graphql.clientOrchestrator.type.Design
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.SubscriptionProduct
import com.zalvetec.graphql.clientOrchestrator.type.User
import com.zalvetec.graphql.clientOrchestrator.type.UserSubscription
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

internal object GetCardRenewalInfoQuerySelections {
  /**
   * This address list has six fields and no state, so it is not the same shape as the
   * billing-address query's list of the same name. Each object keeps its own copy, so editing one
   * list does not change the other.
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
   * Scalar fields and a nested object can sit in the same list. firstName and lastName are read
   * directly, while curveCard goes down into its own list.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "firstName",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "lastName",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "curveCard",
      CurveCard.type
    ).selections(__curveCard)
    .build()
  )

  /**
   * Both design fields are non-null Strings, so a design that is returned always carries an id and
   * an imageURL.
   */
  private val __design: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "id",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "imageURL",
      GraphQLString.type.notNull()
    ).build()
  )

  private val __product: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "design",
      Design.type.notNull()
    ).selections(__design)
    .build()
  )

  /**
   * product and design are both marked notNull, but currentSubscription itself is nullable at the
   * root. So this branch can only be null at the top, or else it is complete down to the design.
   */
  private val __currentSubscription: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "product",
      SubscriptionProduct.type.notNull()
    ).selections(__product)
    .build()
  )

  /**
   * Two sibling root fields share one operation, and neither branch depends on the other.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "user",
      User.type
    ).selections(__user)
    .build(),
    CompiledField.Builder(
      "currentSubscription",
      UserSubscription.type
    ).selections(__currentSubscription)
    .build()
  )
}
