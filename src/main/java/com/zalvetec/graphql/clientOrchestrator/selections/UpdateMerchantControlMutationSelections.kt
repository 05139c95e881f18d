/*
 * Shapes updateMerchantControl, selecting only the non-null id of its result.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.MerchantControl
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object UpdateMerchantControlMutationSelections {
  private val __updateMerchantControl: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The result type has no notNull(), so the mutation may return null, in which case no id is
   * read. The argument and variable names differ: request takes the value of the operation
   * variable updateMerchantControlInput, so renaming that variable means changing this string too.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateMerchantControl",
      type = MerchantControl.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "request",
        value = CompiledVariable("updateMerchantControlInput")
      ).build()
    )).selections(__updateMerchantControl
    ).build()
  )
}
