/*
 * Describes, as data, which fields the GetDranebexAccessToken query asks for, so the Apollo
 * runtime can read a response against it. The lists nest from the inner leaf fields outwards:
 * __dranebex sits inside __features, which sits inside __customer, and __root hangs that under the
 * customer field. Kotlin initialises an object's properties in the order written, so each inner
 * list is declared above the one that uses it.
 */
package com.zalvetec.graphql.apolloGateway.selections

import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.Features
import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.DranebexFeatures

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Compiled selection set of the GetDranebexAccessToken query.
 */
public object GetDranebexAccessTokenQuerySelections {
  private val __dranebex: List<CompiledSelection> = listOf(
        CompiledField.Builder("useConversationAssistants", GraphQLBoolean.type.notNull()).build()
  )

  private val __features: List<CompiledSelection> = listOf(
        CompiledField.Builder("dranebex", DranebexFeatures.type.notNull()).selections(__dranebex).build()
  )

  private val __customer: List<CompiledSelection> = listOf(
        CompiledField.Builder("dranebexAccessToken", GraphQLString.type).build(), 
        CompiledField.Builder("dranebexBrandID", GraphQLString.type).build(), 
        CompiledField.Builder("features", Features.type.notNull()).selections(__features).build()
   )

  /**
   * customer has no notNull, so it may be null in the response, and its accountID argument is
   * filled from the operation variable of the same name.
   */
  public val __root: List<CompiledSelection> = listOf(CompiledField.Builder("customer",
          Customer.type).arguments(listOf(CompiledArgument.Builder("accountID", CompiledVariable("accountID")).build())).selections(__customer).build())
}
