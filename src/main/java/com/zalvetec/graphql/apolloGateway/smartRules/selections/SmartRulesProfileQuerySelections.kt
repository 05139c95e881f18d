/*
 * Describes the fields that the smartRulesProfile query selects. The query looks up a customer by
 * the variable $accountID and selects that customer's smart-rules profile. Both the customer and
 * the profile are nullable, so either may be absent without the response being an error. The
 * profile list is declared first because the customer list nests it during initialization.
 */
package com.zalvetec.graphql.apolloGateway.smartRules.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.SmartRulesProfile

object SmartRulesProfileQuerySelections {
  /**
   * requireUpgrade, currentLimit and preferredCurrency are non-null. minimumTier is a nullable
   * Int, so callers must handle its absence.
   */
  private val __smartRulesProfile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "requireUpgrade",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "minimumTier",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "currentLimit",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "preferredCurrency",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Because SmartRulesProfile is nullable here, a customer without a profile is still valid data.
   */
  private val __customer: List<CompiledSelection> =
      listOf(
    CompiledField.Builder(
      name = "smartRulesProfile",
      type = SmartRulesProfile.type
    ).selections(__smartRulesProfile).build()
      )

  /**
   * The accountID argument takes the variable $accountID. Customer is nullable, so an unknown
   * account can yield null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customer",
      type = Customer.type
    ).arguments(listOf(
      CompiledArgument.Builder("accountID",
        CompiledVariable("accountID")
      ).build()
    )).selections(__customer).build()
  )
}
