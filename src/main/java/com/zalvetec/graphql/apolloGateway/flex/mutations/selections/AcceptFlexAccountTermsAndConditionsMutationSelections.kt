/*
 * Describes the acceptCreditAccountTermsAndConditions mutation field as compiled selection data.
 * The field returns a non-null AcceptCreditAccountTermsAndConditionsResult, takes the "input"
 * variable as its only argument and selects no sub-fields.
 */
package com.zalvetec.graphql.apolloGateway.flex.mutations.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.type.AcceptCreditAccountTermsAndConditionsResult

internal object AcceptFlexAccountTermsAndConditionsMutationSelections {
  /**
   * CompiledVariable("input") is a reference to the operation's variables, resolved when the
   * request is made, and not a literal argument value.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "acceptCreditAccountTermsAndConditions",
      type = AcceptCreditAccountTermsAndConditionsResult.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    ))
    .build()
  )
}
