/*
 * Describes the response shape of the mutation that sets a direct credit automatic payment config.
 * __root takes six arguments, each bound to a variable of the same name, and returns a non-null
 * response holding a success message and the updated automatic payment. Lists are declared
 * innermost first because object properties initialize in declaration order, so a list used before
 * it is set would be null.
 */
package com.zalvetec.graphql.apolloGateway.directCredit.selections

import com.zalvetec.graphql.apolloGateway.directCredit.fragment.selections.automaticPaymentSelections
import com.zalvetec.graphql.apolloGateway.type.AutomaticPayment
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.SetAutomaticPaymentResponse
import com.zalvetec.graphql.apolloGateway.type.SuccessMessage
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object SetDirectCreditAutomaticPaymentConfigMutationSelections {
  /**
   * Both fields are plain non-null strings, so no nested selections or __typename are needed here.
   */
  private val __successMessage: List<CompiledSelection> = listOf(
    CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("body", GraphQLString.type.notNull()).build()
  )

  private val __automaticPayment: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
	CompiledFragment.Builder("AutomaticPayment", listOf("AutomaticPayment")).selections(automaticPaymentSelections.__root).build()
  )

  /**
   * Both children are declared non-null, and automaticPayment reuses the same fragment-backed
   * selection as the query and the delete mutation.
   */
  private val __setDirectCreditAutomaticPaymentConfig: List<CompiledSelection> = listOf(
    CompiledField.Builder("successMessage", SuccessMessage.type.notNull()).selections(__successMessage).build(),
    CompiledField.Builder("automaticPayment", AutomaticPayment.type.notNull()).selections(__automaticPayment).build()
  )

  /**
   * Arguments are listed as accountID, fundingSourceID, paymentAmount, paymentAmountOptionID,
   * paymentDateOptionID, paymentDay; adding one means a new CompiledArgument whose variable name
   * matches a variable the operation declares.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("setDirectCreditAutomaticPaymentConfig", SetAutomaticPaymentResponse.type.notNull()).arguments(listOf(CompiledArgument.Builder("accountID", CompiledVariable("accountID")).build(), CompiledArgument.Builder("fundingSourceID", CompiledVariable("fundingSourceID")).build(),
        CompiledArgument.Builder("paymentAmount", CompiledVariable("paymentAmount")).build(), CompiledArgument.Builder("paymentAmountOptionID", CompiledVariable("paymentAmountOptionID")).build(), CompiledArgument.Builder("paymentDateOptionID", CompiledVariable("paymentDateOptionID")).build(),
        CompiledArgument.Builder("paymentDay", CompiledVariable("paymentDay")).build())).selections(__setDirectCreditAutomaticPaymentConfig).build()
  )
}
