/*
 * Selects a payment error's required code and date and its optional amount object. The amount's
 * three fields sit in the private __value list, declared above __root so it is set before __root
 * reads it.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment.selections

import com.zalvetec.graphql.clientOrchestrator.type.GraphQLInt
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.PaymentErrorAmount
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object paymentErrorSelections {
  /**
   * Same fields as the value subtree inside currentSubscriptionSelections, which repeats them
   * instead of using this object. exponent is the only one that may be null.
   */
  private val __value: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "exponent",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * value is nullable, so an error without an amount still matches with just code and date.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "date",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = PaymentErrorAmount.type
    ).selections(__value).build()
  )
}
