/*
 * Describes the response shape of the automatic-payment query as nested selection lists that
 * Apollo walks from __root down: directCredit(accountID), then its non-null automaticPayment,
 * whose fields come from the shared automaticPayment fragment selections.
 */
package com.zalvetec.graphql.apolloGateway.directCredit.selections

import com.zalvetec.graphql.apolloGateway.directCredit.fragment.selections.automaticPaymentSelections
import com.zalvetec.graphql.apolloGateway.type.AutomaticPayment
import com.zalvetec.graphql.apolloGateway.type.DirectCredit
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object AutomaticPaymentQuerySelections {
  /**
   * __typename is selected beside the fragment so the returned object's type can be matched
   * against the AutomaticPayment type condition before the fragment's fields apply.
   */
  private val __automaticPayment: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
	CompiledFragment.Builder("AutomaticPayment", listOf("AutomaticPayment")).selections(automaticPaymentSelections.__root).build()
  )

  private val __directCredit: List<CompiledSelection> = listOf(
    CompiledField.Builder("automaticPayment", AutomaticPayment.type.notNull()).selections(__automaticPayment).build()
  )

  /**
   * directCredit has no notNull, so the response may hold null here, and its accountID argument is
   * bound to the $accountID variable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("directCredit", DirectCredit.type).arguments(listOf(CompiledArgument.Builder("accountID", CompiledVariable("accountID")).build())).selections(__directCredit).build()
  )
}
