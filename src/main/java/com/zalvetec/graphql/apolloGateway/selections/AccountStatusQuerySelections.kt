/*
 * Describes the account-status query: the customer chosen by accountID, its KYCStatus object, and
 * inside that object the docAndSelfie status and its description text. Each nested list is
 * declared before the list that uses it, because object properties initialize in textual order.
 */
package com.zalvetec.graphql.apolloGateway.selections

import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.DocAndSelfieStatus
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.KYCStatus
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object AccountStatusQuerySelections {
  /**
   * Both fields are non-null, so whenever a KYCStatus object is present, it carries a status and
   * its text.
   */
  private val __KYCStatus: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "docAndSelfie",
      type = DocAndSelfieStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "docAndSelfieStatusDescriptionCopy",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The schema field KYCStatus is returned under the alias kycStatus, so parsed data appears under
   * that key; the object itself may be null.
   */
  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "KYCStatus",
      type = KYCStatus.type
    ).alias("kycStatus").selections(__KYCStatus).build()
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
