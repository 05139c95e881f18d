/*
 * Describes, as compiled selection trees, which fields the add-funding-source mutation asks for:
 * paypal with an accountID argument, and under it createPaypalFundingSource with an input
 * argument.
 */
package com.zalvetec.graphql.apolloGateway.payPal.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.PaypalMutations
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object AddPayPalFundingSourceMutationSelections {
  /**
   * This list is nested under paypal through selections(). CompiledVariable means the argument's
   * value comes from the operation's variables at run time and is not fixed here.
   */
  private val __paypal: List<CompiledSelection> = listOf(
        CompiledField.Builder(
      name = "createPaypalFundingSource",
      type = GraphQLString.type.notNull()
        ).arguments(listOf(
        CompiledArgument.Builder(
          "input",
          CompiledVariable("input")
        ).build()
    )).build(),
  )

  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
      name = "paypal",
      type = PaypalMutations.type.notNull()
        ).arguments(listOf(
        CompiledArgument.Builder(
          "accountID",
          CompiledVariable("accountID")
        ).build()
    )).selections(__paypal).build(),
  )
}
