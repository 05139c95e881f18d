/*
 * Describes, as a tree of compiled fields, what the query selects: customer, looked up by an
 * accountID argument, then its homeAddress, then that address's country string.
 */
package com.zalvetec.graphql.apolloGateway.aboutCurve.selections

import com.zalvetec.graphql.apolloGateway.type.Address
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

internal object GetAboutCurveInformationQuerySelections {
  /**
   * Child lists are declared before the lists that embed them, because object properties
   * initialize top to bottom and each parent's builder reads its child list at that moment.
   */
  private val __homeAddress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type
    ).build()
  )

  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "homeAddress",
      type = Address.type
    )
    .selections(__homeAddress)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customer",
      type = Customer.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "accountID",
        value = CompiledVariable("accountID")
      ).build()))
    .selections(__customer)
    .build()
  )
}
