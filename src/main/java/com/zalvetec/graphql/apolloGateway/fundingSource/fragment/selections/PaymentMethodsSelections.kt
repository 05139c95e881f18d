/*
 * Describes the selection tree for the paymentMethods field: a list of payment method items, each
 * with __typename and one inline fragment per concrete type. Both the CardPaymentMethod and the
 * PaypalPaymentMethod fragment nest a fragment on IPaymentMethod that reuses
 * AvailableFundingSourceTypeStatusSelections.__root. As a result, both types carry the same status
 * selection.
 */
package com.zalvetec.graphql.apolloGateway.fundingSource.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.IPaymentMethod
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

@Suppress("RemoveExplicitTypeArguments", "USELESS_CAST", "UNUSED_EXPRESSION")
internal object PaymentMethodsSelections {
  /**
   * The nested IPaymentMethod fragment lists both concrete types, but it sits inside the
   * CardPaymentMethod branch, so only card items reach it from here.
   */
  private val __onCardPaymentMethod = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "IPaymentMethod",
      possibleTypes = listOf("CardPaymentMethod", "PaypalPaymentMethod")
    ).selections(
      selections = AvailableFundingSourceTypeStatusSelections.__root
    ).build()
  )

  private val __onPaypalPaymentMethod = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "IPaymentMethod",
      possibleTypes = listOf("CardPaymentMethod", "PaypalPaymentMethod")
    ).selections(
      selections = AvailableFundingSourceTypeStatusSelections.__root
    ).build()
  )

  /**
   * Declared after the two fragment lists it references, keeping the top-to-bottom initialization
   * order this object needs.
   */
  private val __paymentMethods = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CardPaymentMethod",
      possibleTypes = listOf("CardPaymentMethod")
    ).selections(
      selections = __onCardPaymentMethod
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PaypalPaymentMethod",
      possibleTypes = listOf("PaypalPaymentMethod")
    ).selections(
      selections = __onPaypalPaymentMethod
    ).build()
  )

  /**
   * Read the type from the inside out: each element is notNull, list() wraps it, and the outer
   * notNull makes the list itself required, so neither a null list nor a null element is expected.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "paymentMethods",
      type = IPaymentMethod.type.notNull().list().notNull()
    ).selections(
      selections = __paymentMethods
    ).build()
  )
}
