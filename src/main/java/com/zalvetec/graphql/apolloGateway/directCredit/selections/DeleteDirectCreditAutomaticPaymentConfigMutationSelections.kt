/*
 * Describes the response shape of the mutation that deletes a direct credit automatic payment
 * config: one non-null root field fed by the $input variable, whose response object exposes the
 * non-null automaticPayment with the shared fragment's fields. The lists are declared innermost
 * first because object properties initialize in declaration order, so a list read before its own
 * initializer runs would still be null.
 */
package com.zalvetec.graphql.apolloGateway.directCredit.selections

import com.zalvetec.graphql.apolloGateway.directCredit.fragment.selections.automaticPaymentSelections
import com.zalvetec.graphql.apolloGateway.type.AutomaticPayment
import com.zalvetec.graphql.apolloGateway.type.DeleteDirectCreditAutomaticPaymentConfigResponse
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object DeleteDirectCreditAutomaticPaymentConfigMutationSelections {
  /**
   * Same pairing as in the query: __typename lets the AutomaticPayment type condition be checked
   * before the fragment's selections are used.
   */
  private val __automaticPayment: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
	CompiledFragment.Builder("AutomaticPayment", listOf("AutomaticPayment")).selections(automaticPaymentSelections.__root).build()
  )

  private val __deleteDirectCreditAutomaticPaymentConfig: List<CompiledSelection> = listOf(
    CompiledField.Builder("automaticPayment", AutomaticPayment.type.notNull()).selections(__automaticPayment).build()
  )

  /**
   * The whole input object goes in as one variable, unlike the query's separate accountID
   * argument.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("deleteDirectCreditAutomaticPaymentConfig", DeleteDirectCreditAutomaticPaymentConfigResponse.type.notNull()).arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build())).selections(__deleteDirectCreditAutomaticPaymentConfig).build()
  )
}
