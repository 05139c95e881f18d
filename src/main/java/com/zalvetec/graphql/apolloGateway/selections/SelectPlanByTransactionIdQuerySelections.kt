/*
 * Describes what the plan-simulation query selects. simulatePlans takes one input object argument
 * and returns a nullable list of non-null plans, each with three money fields, rates, a term
 * length and the linked transaction. The money fields and the transaction pair __typename with a
 * fragment whose fields come from the shared canonicalAmount and transactionAmount selection
 * objects, so those fields are defined once and reused. Lists are declared child-first because
 * __root, the public entry, captures them during object initialization.
 */
package com.zalvetec.graphql.apolloGateway.selections

import com.zalvetec.graphql.apolloGateway.fragment.selections.canonicalAmountSelections
import com.zalvetec.graphql.apolloGateway.fragment.selections.transactionAmountSelections
import com.zalvetec.graphql.apolloGateway.type.CanonicalAmount
import com.zalvetec.graphql.apolloGateway.type.GraphQLFloat
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.SimulatedPlan
import com.zalvetec.graphql.apolloGateway.type.Transaction
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object SelectPlanByTransactionIdQuerySelections {
  /**
   * Selects __typename next to the CanonicalAmount fragment so the response's type name can be
   * checked against possibleTypes; the fragment's fields apply only when __typename is
   * CanonicalAmount.
   */
  private val __emi: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CanonicalAmount",
      possibleTypes = listOf(
        "CanonicalAmount"      )    ).selections(canonicalAmountSelections.__root).build()  )

  /**
   * Same shape as __emi, kept separate because it belongs to totalAmount.
   */
  private val __totalAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CanonicalAmount",
      possibleTypes = listOf(
        "CanonicalAmount"      )    ).selections(canonicalAmountSelections.__root).build()  )

  /**
   * Same shape again, used for interestAmount.
   */
  private val __interestAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CanonicalAmount",
      possibleTypes = listOf(
        "CanonicalAmount"      )    ).selections(canonicalAmountSelections.__root).build()  )

  /**
   * Transaction fields: title, a nullable Int category and a nullable transactionTime string, with
   * the Transaction fragment's fields from transactionAmountSelections spliced in between them.
   */
  private val __transaction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()    ).build(),
    CompiledField.Builder(
      name = "category",
      type = GraphQLInt.type    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Transaction",
      possibleTypes = listOf(
        "Transaction"      )    ).selections(transactionAmountSelections.__root).build(),
    CompiledField.Builder(
      name = "transactionTime",
      type = GraphQLString.type    ).build()  )

  /**
   * Every plan field here is nullable. apr and interestRate are Floats, termLength is an Int, and
   * the three amounts nest their own fragment lists.
   */
  private val __simulatePlans: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "emi",
      type = CanonicalAmount.type    ).selections(__emi).build(),
    CompiledField.Builder(
      name = "totalAmount",
      type = CanonicalAmount.type    ).selections(__totalAmount).build(),
    CompiledField.Builder(
      name = "apr",
      type = GraphQLFloat.type    ).build(),
    CompiledField.Builder(
      name = "interestRate",
      type = GraphQLFloat.type    ).build(),
    CompiledField.Builder(
      name = "interestAmount",
      type = CanonicalAmount.type    ).selections(__interestAmount).build(),
    CompiledField.Builder(
      name = "termLength",
      type = GraphQLInt.type    ).build(),
    CompiledField.Builder(
      name = "transaction",
      type = Transaction.type    ).selections(__transaction).build()  )

  /**
   * simulatePlans is [SimulatedPlan!], so the list itself may be null but not its items. The input
   * argument is an object literal whose transactionId key reads the transactionId variable and
   * whose other key reads the variable named accountId, so that key and its variable name differ.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "simulatePlans",
      type = SimulatedPlan.type.notNull().list()    )    .arguments(listOf(      CompiledArgument.Builder(        name = "input",
        value = mapOf(          "transactionId" to CompiledVariable("transactionId"), 
          "curveAccountId" to CompiledVariable("accountId")        )        ).build()    )).selections(__simulatePlans).build()  )
}
