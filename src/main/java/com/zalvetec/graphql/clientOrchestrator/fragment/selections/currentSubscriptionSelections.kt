/*
 * Describes the selection tree for a current subscription: scalar dates and identifiers, plus
 * nested product, features and payment-error objects. Product and features are not spelled out
 * here. Each wraps a type-conditioned fragment whose fields come from productSelections.__root or
 * featuresSelections.__root, so editing those objects changes this tree too. The payment error is
 * listed inline. The private lists must stay above __root, since object properties initialize in
 * source order.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment.selections

import com.zalvetec.graphql.clientOrchestrator.type.GraphQLInt
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.PaymentError
import com.zalvetec.graphql.clientOrchestrator.type.PaymentErrorAmount
import com.zalvetec.graphql.clientOrchestrator.type.SubscriptionFeatures
import com.zalvetec.graphql.clientOrchestrator.type.SubscriptionProduct
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object currentSubscriptionSelections {
  /**
   * __typename is selected next to the fragment so the runtime can compare the object's concrete
   * type with the condition list, here only SubscriptionProduct, before applying the fragment's
   * fields.
   */
  private val __product: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("SubscriptionProduct", listOf("SubscriptionProduct"))
              .selections(productSelections.__root)
              .build()
      )

  private val __features: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("SubscriptionFeatures", listOf("SubscriptionFeatures"))
              .selections(featuresSelections.__root)
              .build()
      )

  /**
   * Holds the same three fields as the value subtree in paymentErrorSelections, repeated here
   * rather than shared, so a change to one does not reach the other. exponent is the only nullable
   * field.
   */
  private val __value: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("amount", GraphQLInt.type.notNull()).build(),
          CompiledField.Builder("currency", GraphQLString.type.notNull()).build(),
          CompiledField.Builder("exponent", GraphQLInt.type).build()
      )

  /**
   * The nested amount is optional, so a payment error with no value still carries its required
   * code and date.
   */
  private val __paymentError: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("code", GraphQLString.type.notNull()).build(),
          CompiledField.Builder("date", GraphQLString.type.notNull()).build(),
          CompiledField.Builder("value", PaymentErrorAmount.type).selections(__value).build()
      )

  /**
   * status is selected as a non-null Int, and paymentCardID, product and features are required.
   * activeFrom, createdAt, expiresAt, nextPaymentDate and paymentError may all come back null.
   */
  val __root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
          CompiledField.Builder("status", GraphQLInt.type.notNull()).build(),
          CompiledField.Builder("activeFrom", GraphQLString.type).build(),
          CompiledField.Builder("createdAt", GraphQLString.type).build(),
          CompiledField.Builder("expiresAt", GraphQLString.type).build(),
          CompiledField.Builder("nextPaymentDate", GraphQLString.type).build(),
          CompiledField.Builder("paymentCardID", GraphQLString.type.notNull()).build(),
          CompiledField.Builder("product", SubscriptionProduct.type.notNull())
              .selections(__product)
              .build(),
          CompiledField.Builder("features", SubscriptionFeatures.type.notNull())
              .selections(__features)
              .build(),
          CompiledField.Builder("paymentError", PaymentError.type).selections(__paymentError).build()
      )
}
