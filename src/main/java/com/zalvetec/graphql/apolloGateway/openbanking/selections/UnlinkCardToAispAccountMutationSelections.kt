/*
 * Describes the unlinkFundingSourceToAispAccount mutation: one root field whose input argument
 * comes from the operation's input variable, returning a non-null
 * UnlinkAispAccountToFundingSourceResult. No nested selection list is attached, so no sub-fields
 * of that result are named here.
 */
package com.zalvetec.graphql.apolloGateway.openbanking.selections

import com.zalvetec.graphql.apolloGateway.type.UnlinkAispAccountToFundingSourceResult
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

internal object UnlinkCardToAispAccountMutationSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "unlinkFundingSourceToAispAccount",
      type = UnlinkAispAccountToFundingSourceResult.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    )).build()
  )
}
