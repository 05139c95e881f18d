/*
 * Assembles a product offer's selection tree by nesting other fragment trees: plans spread
 * planSelections, each amount spreads amountSelections, features spread featureSelections and
 * limits spread productLimitSelections, while designs are listed inline. Each spread is paired
 * with a __typename field so the object's type can be matched to the fragment's possible types.
 * All private lists come before __root, which reads them while the object initializes top to
 * bottom.
 */
package com.zalvetec.graphql.apolloGateway.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.Amount
import com.zalvetec.graphql.apolloGateway.type.DeliveryPrice
import com.zalvetec.graphql.apolloGateway.type.Design
import com.zalvetec.graphql.apolloGateway.type.Feature
import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.Plan
import com.zalvetec.graphql.apolloGateway.type.ProductLimit
import com.zalvetec.graphql.apolloGateway.type.ReissuePrice
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object productOfferSelections {
  /**
   * Each plans element gets the Plan fields only when its __typename is Plan; because the list and
   * its items are both non-null, an empty list is allowed but a null element is not.
   */
  private val __plans: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Plan",
      listOf("Plan")
    ).selections(
      planSelections.__root)
      .build(),
  )

  /**
   * Designs select their fields directly rather than through a fragment, so no __typename is
   * requested. modelUrl is the only nullable field here, and default is a non-null boolean.
   */
  private val __designs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "id",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "name",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "imageUrl",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "thumbnailUrl",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "verticalImageUrl",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "modelUrl",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "default",
      GraphQLBoolean.type.notNull()
    ).build(),
  )

  /**
   * This list feeds deliveryPrice.amount, and __amount1 and __amount2 repeat it for the reissue
   * delivery price and the reissue price. Each nested field in this object has its own uniquely
   * named list, even where the contents are identical.
   */
  private val __amount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Amount",
      listOf("Amount")
    ).selections(
      amountSelections.__root)
      .build(),
  )

  /**
   * discountedFrom is declared as Amount.type without notNull(), unlike amount, in both delivery price
   * lists.
   */
  private val __discountedFrom: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Amount",
      listOf("Amount")
    ).selections(
      amountSelections.__root)
      .build(),
  )

  /**
   * deliveryPrice is itself nullable, so both of its children may be absent; when it is present,
   * amount must be non-null while discountedFrom may still be null.
   */
  private val __deliveryPrice: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "amount",
      Amount.type.notNull()
    ).selections(__amount).build(),
    CompiledField.Builder(
      "discountedFrom",
      Amount.type
    ).selections(__discountedFrom).build(),
  )

  private val __amount1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Amount",
      listOf("Amount")
    ).selections(
      amountSelections.__root)
      .build(),
  )

  private val __discountedFrom1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Amount",
      listOf("Amount")
    ).selections(
      amountSelections.__root)
      .build(),
  )

  /**
   * Same shape as __deliveryPrice but built from __amount1 and __discountedFrom1; swapping the
   * numbered suffixes would point this field at the other delivery price's lists. The contents
   * match, but an edit to one pair has to be mirrored in the other by hand.
   */
  private val __reissueDeliveryPrice: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "amount",
      Amount.type.notNull()
    ).selections(__amount1).build(),
    CompiledField.Builder(
      "discountedFrom",
      Amount.type
    ).selections(__discountedFrom1).build(),
  )

  private val __amount2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Amount",
      listOf("Amount")
    ).selections(
      amountSelections.__root)
      .build(),
  )

  /**
   * reissuePrice carries only amount, with no discountedFrom, and the field is nullable as a
   * whole.
   */
  private val __reissuePrice: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "amount",
      Amount.type.notNull()
    ).selections(__amount2).build(),
  )

  /**
   * Feature items match this spread on __typename Feature and then take every field of
   * featureSelections.__root, including its nested links list.
   */
  private val __features: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Feature",
      listOf("Feature")
    ).selections(
      featureSelections.__root)
      .build(),
  )

  /**
   * Limits follow the same pattern, spreading productLimitSelections.__root onto items typed
   * ProductLimit.
   */
  private val __limits: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "ProductLimit",
      listOf("ProductLimit")
    ).selections(
      productLimitSelections.__root)
      .build(),
  )

  /**
   * Nullability example: a response with deliveryPrice null fits the types below, but one with
   * tier null or plans null breaks their notNull() declarations. termsAndConditions and
   * subscriptionSchedule are the only nullable scalars at this level.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "id",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "name",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "tabName",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "overview",
      GraphQLString.type.notNull()
    ).build(),
    // non-null lists of non-null items
    CompiledField.Builder(
      "plans",
      Plan.type.notNull().list().notNull()
    ).selections(__plans).build(),
    CompiledField.Builder(
      "designs",
      Design.type.notNull().list().notNull()
    ).selections(__designs).build(),
    CompiledField.Builder(
      "deliveryPrice",
      DeliveryPrice.type
    ).selections(__deliveryPrice).build(),
    CompiledField.Builder(
      "reissueDeliveryPrice",
      DeliveryPrice.type
    ).selections(__reissueDeliveryPrice).build(),
    CompiledField.Builder(
      "reissuePrice",
      ReissuePrice.type
    ).selections(__reissuePrice).build(),
    CompiledField.Builder(
      "features",
      Feature.type.notNull().list().notNull()
    ).selections(__features).build(),
    CompiledField.Builder(
      "limits",
      ProductLimit.type.notNull().list().notNull()
    ).selections(__limits).build(),
    CompiledField.Builder(
      "default",
      GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      "tier",
      GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      "termsAndConditions",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "subscriptionSchedule",
      GraphQLString.type
    ).build(),
  )
}
