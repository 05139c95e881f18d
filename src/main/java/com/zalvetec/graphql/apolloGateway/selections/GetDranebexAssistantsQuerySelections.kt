/*
 * Lists the fields the GetDranebexAssistants query selects: one non-null dranebexAssistants object
 * at the root, with three non-null string fields, free, premium and premiumOOH.
 */
package com.zalvetec.graphql.apolloGateway.selections

import com.zalvetec.graphql.apolloGateway.type.Assistants
import com.zalvetec.graphql.apolloGateway.type.GraphQLString

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

/**
 * Compiled selection set of the GetDranebexAssistants query.
 */
public object GetDranebexAssistantsQuerySelections {
  private val __dranebexAssistants: List<CompiledSelection> = listOf(
        CompiledField.Builder("free", GraphQLString.type.notNull()).build(), 
        CompiledField.Builder("premium", GraphQLString.type.notNull()).build(), 
        CompiledField.Builder("premiumOOH", GraphQLString.type.notNull()).build()
   )

  /**
   * The root field takes no arguments, so unlike the customer-based selections no CompiledVariable
   * is bound here.
   */
  public val __root: List<CompiledSelection> = listOf(CompiledField.Builder("dranebexAssistants",
          Assistants.type.notNull()).selections(__dranebexAssistants).build())
}
