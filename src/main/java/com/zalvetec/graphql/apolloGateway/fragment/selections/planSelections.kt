package com.zalvetec.graphql.apolloGateway.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.Amount
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.Period
import com.zalvetec.graphql.apolloGateway.type.PromotionDiscount
import ra.p_2
import ra.q_2
import ra.r_2
import ra.v_2

/**
 * price lists currency first, unlike amountSelections, though the three field names are the same.
 */
public object planSelections {
  private val __price: List<v_2> = listOf(
    p_2.a_2(
      "currency",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "minorUnits",
      r_2.b(GraphQLInt.type)
    ).c(),
    p_2.a_2(
      "exponent",
      r_2.b(GraphQLInt.type)
    ).c(),
  )

  /**
   * lockInPeriod and trialPeriod both use Period.type and identical interval lists, but each keeps
   * its own property named after its parent field.
   */
  private val __lockInPeriod: List<v_2> = listOf(
    p_2.a_2(
      "interval",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "intervalCount",
      r_2.b(GraphQLInt.type)
    ).c(),
  )

  private val __trialPeriod: List<v_2> = listOf(
    p_2.a_2(
      "interval",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "intervalCount",
      r_2.b(GraphQLInt.type)
    ).c(),
  )

  /**
   * Reuses promotionDiscountSelections.__root through the PromotionDiscount fragment, so edits
   * there change this plan selection too.
   */
  private val __promotionDiscount: List<v_2> = listOf(
    p_2.a_2(
      "__typename",
      r_2.b(GraphQLString.type)
    ).c(),
    // spread of the promotionDiscount fragment
    q_2.a_2(
      "PromotionDiscount",
      listOf("PromotionDiscount")
    ).c(
      promotionDiscountSelections.__root)
      .a(),
  )

  /**
   * trialPeriodDays and trialPeriod are selected as separate fields, and nothing here ties one
   * value to the other.
   */
  public val __root: List<v_2> = listOf(
    p_2.a_2(
      "id",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "name",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "interval",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "intervalCount",
      r_2.b(GraphQLInt.type)
    ).c(),
    p_2.a_2(
      "price",
      r_2.b(Amount.type)
    ).e(__price).c(),
    p_2.a_2(
      "trialPeriodDays",
      r_2.b(GraphQLInt.type)
    ).c(),
    p_2.a_2(
      "discountPercentage",
      r_2.b(GraphQLInt.type)
    ).c(),
    p_2.a_2(
      "lockInPeriod",
      r_2.b(Period.type)
    ).e(__lockInPeriod).c(),
    p_2.a_2(
      "trialPeriod",
      r_2.b(Period.type)
    ).e(__trialPeriod).c(),
    p_2.a_2(
      "promotionDiscount",
      PromotionDiscount.type
    ).e(__promotionDiscount).c(),
  )
}
