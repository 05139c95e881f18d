/*
 * Describes a plan's selection tree, which productOfferSelections spreads into each element of its
 * plans list. Scalars sit beside three non-null nested objects: price as an Amount, and
 * lockInPeriod and trialPeriod as Periods. A nullable promotionDiscount spreads
 * promotionDiscountSelections.__root. The nested lists are declared above __root because object
 * properties initialize in declaration order.
 */
package com.zalvetec.graphql.apolloGateway.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.Amount
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.Period
import com.zalvetec.graphql.apolloGateway.type.PromotionDiscount
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object planSelections {
  /**
   * Price picks currency first, then minorUnits and exponent; it is a list of its own, not
   * amountSelections.__root, so edits to that object do not reach price.
   */
  private val __price: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "currency",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "minorUnits",
      GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      "exponent",
      GraphQLInt.type.notNull()
    ).build(),
  )

  /**
   * __lockInPeriod and __trialPeriod select the same interval and intervalCount fields but are
   * distinct lists, so one period's selection can change without the other.
   */
  private val __lockInPeriod: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "interval",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "intervalCount",
      GraphQLInt.type.notNull()
    ).build(),
  )

  private val __trialPeriod: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "interval",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "intervalCount",
      GraphQLInt.type.notNull()
    ).build(),
  )

  /**
   * Since promotionDiscount is nullable, this branch applies only when the object is present and
   * its __typename is PromotionDiscount; reading promotionDiscountSelections.__root here
   * initializes that object first if it has not been already.
   */
  private val __promotionDiscount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    // spread of the promotionDiscount fragment
    CompiledFragment.Builder(
      "PromotionDiscount",
      listOf("PromotionDiscount")
    ).selections(
      promotionDiscountSelections.__root)
      .build(),
  )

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
      "interval",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "intervalCount",
      GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      "price",
      Amount.type.notNull()
    ).selections(__price).build(),
    CompiledField.Builder(
      "trialPeriodDays",
      GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      "discountPercentage",
      GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      "lockInPeriod",
      Period.type.notNull()
    ).selections(__lockInPeriod).build(),
    CompiledField.Builder(
      "trialPeriod",
      Period.type.notNull()
    ).selections(__trialPeriod).build(),
    CompiledField.Builder(
      "promotionDiscount",
      PromotionDiscount.type
    ).selections(__promotionDiscount).build(),
  )
}
