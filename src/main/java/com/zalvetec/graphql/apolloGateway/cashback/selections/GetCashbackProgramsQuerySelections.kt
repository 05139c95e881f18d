/*
 * Describes the selections for a query that lists a customer's cashback programs, with the amount
 * earned in each, plus the terms URL. Data flows from root to leaf: customer takes the accountID
 * variable, then cashback, then programs, which takes the input variable. Each program yields its
 * id, its type and its earned total, and that total defers to the shared monetary amount fragment
 * selections. Inner lists are declared first because the object's properties initialize in
 * declaration order, and an outer list reads its inner list while it is being built.
 */
package com.zalvetec.graphql.apolloGateway.cashback.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.fragment.selections.monetaryAmountSelections
import com.zalvetec.graphql.apolloGateway.type.Cashback
import com.zalvetec.graphql.apolloGateway.type.CashbackEarned
import com.zalvetec.graphql.apolloGateway.type.CashbackProgram
import com.zalvetec.graphql.apolloGateway.type.CashbackProgramID
import com.zalvetec.graphql.apolloGateway.type.CashbackProgramType
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.MonetaryAmount

// Compiled selection set of the cashback programs query.
object GetCashbackProgramsQuerySelections {
  /**
   * The three listed types are the concrete types that the fragment's MonetaryAmount condition is
   * matched against, using the __typename selected just above.
   */
  private val __total: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          "MonetaryAmount",
          listOf("CryptoMonetaryAmount", "FiatMonetaryAmount", "PointAmount")
      )
      .selections(monetaryAmountSelections.__root).build()
  )

  private val __earned: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "total",
          type = MonetaryAmount.type.notNull()
      )
      .selections(__total).build()
  )

  private val __programs: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = CashbackProgramID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "earned",
          type = CashbackEarned.type.notNull()
      )
      .selections(__earned).build(),
      CompiledField.Builder(
          name = "type",
          type = CashbackProgramType.type.notNull()
      ).build()
  )

  /**
   * programs is a non-null list of non-null programs. An empty list is valid, but a null entry
   * fails the field. Under GraphQL null propagation, that failure passes up through the non-null
   * cashback and nulls the nullable customer.
   */
  private val __cashback: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "programs",
          type = CashbackProgram.type.notNull().list().notNull()
      )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "input",
          value = CompiledVariable("input")
        ).build())
      )
      .selections(__programs).build(),
      CompiledField.Builder(
          name = "termsURL",
          type = GraphQLString.type.notNull()
      ).build()
  )

  private val __customer: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "cashback",
          type = Cashback.type.notNull()
      )
      .selections(__cashback).build()
  )

  /**
   * The name accountID must match the operation's declared variable for its value to be
   * substituted.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "customer",
          type = Customer.type
      )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "accountID",
          value = CompiledVariable("accountID")
        ).build())
      )
      .selections(__customer).build()
  )
}
