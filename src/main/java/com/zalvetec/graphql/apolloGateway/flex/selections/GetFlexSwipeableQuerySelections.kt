/*
 * Describes a query that asks, for a given input, which credit swipe action applies to a
 * transaction, and returns that action, an eligibility state and the transaction's details. The
 * transaction's amount fields come from a shared fragment selection list, merged with the plain
 * fields selected beside it. Inner lists are declared before the lists that embed them, since
 * object properties initialize top to bottom.
 */
package com.zalvetec.graphql.apolloGateway.flex.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.fragment.selections.transactionAmountSelections
import com.zalvetec.graphql.apolloGateway.type.CreditSwipeAction
import com.zalvetec.graphql.apolloGateway.type.CreditTransactionEligibilityState
import com.zalvetec.graphql.apolloGateway.type.GraphQLID
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.SwipeTransactionCreditAction
import com.zalvetec.graphql.apolloGateway.type.Transaction

public object GetFlexSwipeableQuerySelections {
  /**
   * __typename is selected first so the Transaction fragment can be matched by type. The fragment
   * sits among plain fields, and its fields merge with them on the same object. category and
   * transactionTime are the nullable fields here.
   */
  private val __transaction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
      )
      .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "category",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder("Transaction", listOf("Transaction")).selections(transactionAmountSelections.__root).build(),
    CompiledField.Builder(
      name = "transactionTime",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * creditSwipeAction and creditTransactionEligibilityState are non-null and have no
   * sub-selections, so they are leaf values. transaction is nullable, so a response can carry the
   * action without any transaction details.
   */
  private val __getSwipeTransactionCreditAction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "creditSwipeAction",
      type = CreditSwipeAction.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "creditTransactionEligibilityState",
      type = CreditTransactionEligibilityState.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "transaction",
      type = Transaction.type
    )
    .selections(__transaction)
    .build()
  )

  /**
   * The whole argument object is passed through the single variable input, whose shape is set by
   * the operation and not here. The root field itself is nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getSwipeTransactionCreditAction",
      type = SwipeTransactionCreditAction.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("input", CompiledVariable("input")).build()
    ))
    .selections(__getSwipeTransactionCreditAction)
    .build()
  )
}
