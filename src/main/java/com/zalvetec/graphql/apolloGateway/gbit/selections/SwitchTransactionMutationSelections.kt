/*
 * Describes, as trees of Apollo compiled selections, which fields a request asks for under the
 * switchTransaction root field. Leaf lists are built first and nested into their parents:
 * __switchTransaction collects the transaction fields and their Amount and fee sublists, and
 * __root wraps it with three arguments bound to operation variables. Kotlin runs object property
 * initializers from top to bottom, so each list has to be declared above any list that refers to
 * it, or the parent would capture a null.
 */
package com.zalvetec.graphql.apolloGateway.gbit.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.fragment.selections.amountSelections
import com.zalvetec.graphql.apolloGateway.type.Amount
import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.OptionFee
import com.zalvetec.graphql.apolloGateway.type.TransactionSwitchResponse

/**
 * Holds only immutable lists, so one instance is shared by every request that reads __root.
 */
public object SwitchTransactionMutationSelections {
  /**
   * Amount values are selected as __typename plus an "Amount" fragment that reuses
   * amountSelections.__root. Because possibleTypes holds only "Amount", the fragment applies just
   * when the returned type name is Amount.
   */
  private val __amount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Amount",
      possibleTypes = listOf("Amount"),
    ).selections(
      selections = amountSelections.__root
    ).build()
  )

  private val __transactionAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Amount",
      possibleTypes = listOf("Amount"),
    ).selections(
      selections = amountSelections.__root
    ).build()
  )

  /**
   * Same shape as __amount, but it is nested under each fee entry in __fees rather than directly
   * under the transaction.
   */
  private val __amount1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Amount",
      possibleTypes = listOf("Amount"),
    ).selections(
      selections = amountSelections.__root
    ).build()
  )

  /**
   * Both fee fields are non-null, so each OptionFee in the list carries a feeType and an amount.
   */
  private val __fees: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "feeType",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "amount",
      type = Amount.type.notNull()
    ).selections(
      selections = __amount1
    ).build()
  )

  /**
   * Used by creditedAmount, which, unlike amount and transactionAmount, is declared nullable in
   * __switchTransaction.
   */
  private val __creditedAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Amount",
      possibleTypes = listOf("Amount"),
    ).selections(
      selections = amountSelections.__root
    ).build()
  )

  /**
   * Most fields carry notNull(). Only creditedAmount, switchTime, originalCardId and
   * transactionEventKey can be absent. fees is a non-null list whose elements must also be
   * non-null, so a null entry is treated differently from a missing list.
   */
  private val __switchTransaction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "legacyId",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "cardId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "amount",
      type = Amount.type.notNull()
    ).selections(
      selections = __amount
    ).build(),
    CompiledField.Builder(
      name = "transactionAmount",
      type = Amount.type.notNull()
    ).selections(
      selections = __transactionAmount
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "time",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "category",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "mcc",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "notes",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasReceiptImage",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "direction",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "needsToBeSettled",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "transactionType",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "p2p",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "fees",
      type = OptionFee.type.notNull().list().notNull()
    ).selections(
      selections = __fees
    ).build(),
    CompiledField.Builder(
      name = "creditedAmount",
      type = Amount.type
    ).selections(
      selections = __creditedAmount
    ).build(),
    CompiledField.Builder(
      name = "switchTime",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "originalCardId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "transactionEventKey",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The single entry point. The accountID, cardID and transactionID arguments are CompiledVariable
   * references, so their values come by name from the variables of the operation being run, not
   * from literals in this tree.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "switchTransaction",
      type = TransactionSwitchResponse.type.notNull()
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "accountID",
          value = CompiledVariable("accountID")
        ).build(),
        CompiledArgument.Builder(
          name = "cardID",
          value = CompiledVariable("cardID")
        ).build(),
        CompiledArgument.Builder(
          name = "transactionID",
          value = CompiledVariable("transactionID")
        ).build()
      )
    ).selections(
      selections = __switchTransaction
    ).build()
  )
}
