/*
 * Describes a query that reads a credit customer's id and optional loan repayment day for a given
 * account, nested under customer and credit.
 */
package com.zalvetec.graphql.apolloGateway.flex.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.type.CreditCustomer
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLID
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt

public object GetLoanRepaymentDayQuerySelections {
  /**
   * Selecting the non-null id alongside loanRepaymentDay gives the credit object an identifier.
   * loanRepaymentDay is a nullable integer, so it may be absent.
   */
  private val __credit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "loanRepaymentDay",
      type = GraphQLInt.type
    )
    .build()
  )

  /**
   * credit is nullable, so a customer without a credit record yields null here rather than a
   * credit object.
   */
  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "credit",
      type = CreditCustomer.type
    )
    .selections(__credit)
    .build()
  )

  /**
   * The accountID argument takes its value from the variable accountID.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customer",
      type = Customer.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("accountID", CompiledVariable("accountID")).build()
    ))
    .selections(__customer)
    .build()
  )
}
