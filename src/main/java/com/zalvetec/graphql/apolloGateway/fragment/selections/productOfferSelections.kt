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
import ra.p_2
import ra.q_2
import ra.r_2
import ra.v_2

/**
 * Private lists are named after the field they sit under. When a name repeats under another parent
 * it gets a numeric suffix, so __amount1 and __discountedFrom1 belong to reissueDeliveryPrice and
 * __amount2 to reissuePrice.
 */
object productOfferSelections {
  private val __plans: List<v_2> = listOf(
    p_2.a_2(
      "__typename",
      r_2.b(GraphQLString.type)
    ).c(),
    q_2.a_2(
      "Plan",
      listOf("Plan")
    ).c(
      planSelections.__root)
      .a(),
  )

  /**
   * Designs are selected field by field, not through a shared fragment, so changes here affect
   * only this list.
   */
  private val __designs: List<v_2> = listOf(
    p_2.a_2(
      "id",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "name",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "imageUrl",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "thumbnailUrl",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "verticalImageUrl",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "modelUrl",
      GraphQLString.type
    ).c(),
    p_2.a_2(
      "default",
      r_2.b(GraphQLBoolean.type)
    ).c(),
  )

  private val __amount: List<v_2> = listOf(
    p_2.a_2(
      "__typename",
      r_2.b(GraphQLString.type)
    ).c(),
    q_2.a_2(
      "Amount",
      listOf("Amount")
    ).c(
      amountSelections.__root)
      .a(),
  )

  /**
   * discountedFrom is declared as Amount.type without r_2.b, unlike amount, in both delivery price
   * lists.
   */
  private val __discountedFrom: List<v_2> = listOf(
    p_2.a_2(
      "__typename",
      r_2.b(GraphQLString.type)
    ).c(),
    q_2.a_2(
      "Amount",
      listOf("Amount")
    ).c(
      amountSelections.__root)
      .a(),
  )

  /**
   * deliveryPrice and reissueDeliveryPrice both use DeliveryPrice.type and select the same two
   * fields, but each points at its own copies of the amount lists.
   */
  private val __deliveryPrice: List<v_2> = listOf(
    p_2.a_2(
      "amount",
      r_2.b(Amount.type)
    ).e(__amount).c(),
    p_2.a_2(
      "discountedFrom",
      Amount.type
    ).e(__discountedFrom).c(),
  )

  private val __amount1: List<v_2> = listOf(
    p_2.a_2(
      "__typename",
      r_2.b(GraphQLString.type)
    ).c(),
    q_2.a_2(
      "Amount",
      listOf("Amount")
    ).c(
      amountSelections.__root)
      .a(),
  )

  private val __discountedFrom1: List<v_2> = listOf(
    p_2.a_2(
      "__typename",
      r_2.b(GraphQLString.type)
    ).c(),
    q_2.a_2(
      "Amount",
      listOf("Amount")
    ).c(
      amountSelections.__root)
      .a(),
  )

  private val __reissueDeliveryPrice: List<v_2> = listOf(
    p_2.a_2(
      "amount",
      r_2.b(Amount.type)
    ).e(__amount1).c(),
    p_2.a_2(
      "discountedFrom",
      Amount.type
    ).e(__discountedFrom1).c(),
  )

  private val __amount2: List<v_2> = listOf(
    p_2.a_2(
      "__typename",
      r_2.b(GraphQLString.type)
    ).c(),
    q_2.a_2(
      "Amount",
      listOf("Amount")
    ).c(
      amountSelections.__root)
      .a(),
  )

  /**
   * reissuePrice selects only amount and has no discountedFrom, unlike the two delivery price
   * lists.
   */
  private val __reissuePrice: List<v_2> = listOf(
    p_2.a_2(
      "amount",
      r_2.b(Amount.type)
    ).e(__amount2).c(),
  )

  private val __features: List<v_2> = listOf(
    p_2.a_2(
      "__typename",
      r_2.b(GraphQLString.type)
    ).c(),
    q_2.a_2(
      "Feature",
      listOf("Feature")
    ).c(
      featureSelections.__root)
      .a(),
  )

  private val __limits: List<v_2> = listOf(
    p_2.a_2(
      "__typename",
      r_2.b(GraphQLString.type)
    ).c(),
    q_2.a_2(
      "ProductLimit",
      listOf("ProductLimit")
    ).c(
      productLimitSelections.__root)
      .a(),
  )

  /**
   * Kept last because it reads every private list above, and Kotlin initializes object properties
   * in declaration order.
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
      "tabName",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "overview",
      r_2.b(GraphQLString.type)
    ).c(),
    // non-null lists of non-null items
    p_2.a_2(
      "plans",
      r_2.b(r_2.a(r_2.b(Plan.type)))
    ).e(__plans).c(),
    p_2.a_2(
      "designs",
      r_2.b(r_2.a(r_2.b(Design.type)))
    ).e(__designs).c(),
    p_2.a_2(
      "deliveryPrice",
      DeliveryPrice.type
    ).e(__deliveryPrice).c(),
    p_2.a_2(
      "reissueDeliveryPrice",
      DeliveryPrice.type
    ).e(__reissueDeliveryPrice).c(),
    p_2.a_2(
      "reissuePrice",
      ReissuePrice.type
    ).e(__reissuePrice).c(),
    p_2.a_2(
      "features",
      r_2.b(r_2.a(r_2.b(Feature.type)))
    ).e(__features).c(),
    p_2.a_2(
      "limits",
      r_2.b(r_2.a(r_2.b(ProductLimit.type)))
    ).e(__limits).c(),
    p_2.a_2(
      "default",
      r_2.b(GraphQLBoolean.type)
    ).c(),
    p_2.a_2(
      "tier",
      r_2.b(GraphQLInt.type)
    ).c(),
    p_2.a_2(
      "termsAndConditions",
      GraphQLString.type
    ).c(),
    p_2.a_2(
      "subscriptionSchedule",
      GraphQLString.type
    ).c(),
  )
}
