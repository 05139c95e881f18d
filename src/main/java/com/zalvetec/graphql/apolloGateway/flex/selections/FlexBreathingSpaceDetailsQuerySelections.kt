/*
 * Builds the Apollo selection tree for a query that reads the credit flags of the customer chosen
 * by the accountID variable, with each flag's type and expiry time. The chain runs from customer
 * to credit to flags, and each private list holds the child selections of one level.
 */
package com.zalvetec.graphql.apolloGateway.flex.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.type.CreditCustomer
import com.zalvetec.graphql.apolloGateway.type.CreditFlag
import com.zalvetec.graphql.apolloGateway.type.CreditFlagType
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.DateTime

public object FlexBreathingSpaceDetailsQuerySelections {
  private val __flags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "expiresAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = CreditFlagType.type
    ).build()
  )

  /**
   * flags is [CreditFlag!]!, so neither the list nor its items can be null. By contrast, expiresAt
   * and type inside each flag may be null.
   */
  private val __credit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "flags",
      type = CreditFlag.type.notNull().list().notNull()
    ).selections(__flags).build()
  )

  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "credit",
      type = CreditCustomer.type
    ).selections(__credit).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customer",
      type = Customer.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "accountID",
        value = CompiledVariable("accountID")
      ).build()
    )).selections(__customer).build()
  )
}
