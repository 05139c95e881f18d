/*
 * Describes a query with two root fields fetched in one request. The first is the set of funding
 * sources eligible for linking, driven by the cardsInput variable. The second is the account
 * itself, driven by accountInput. Both branches read funding sources through the shared
 * aispFundingSource fragment, each with its own list pairing __typename with the fragment.
 */
package com.zalvetec.graphql.apolloGateway.openbanking.selections

import com.zalvetec.graphql.apolloGateway.openbanking.fragment.selections.aispFundingSourceSelections
import com.zalvetec.graphql.apolloGateway.type.AispAccount
import com.zalvetec.graphql.apolloGateway.type.AispFundingSource
import com.zalvetec.graphql.apolloGateway.type.EligibleFundingSourcesForLinkToAispAccountResult
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

internal object GetEligibleCardsForLinkToAispAccountQuerySelections {
  /**
   * This list has the same content as __fundingSource below. Both pair __typename with the
   * fragment so the runtime can check the AispFundingSource type condition.
   */
  private val __eligibleFundingSources: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AispFundingSource",
      possibleTypes = listOf("AispFundingSource")
    ).selections(
      aispFundingSourceSelections.__root
    ).build()
  )

  /**
   * eligibleFundingSources is typed [AispFundingSource!] with no outer notNull. The list itself
   * may therefore be null, though none of its entries can be.
   */
  private val __getEligibleFundingSourcesForLinkToAispAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "eligibleFundingSources",
      type = AispFundingSource.type.notNull().list()
    ).selections(
      __eligibleFundingSources
    ).build()
  )

  private val __fundingSource: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AispFundingSource",
      possibleTypes = listOf("AispFundingSource")
    ).selections(
      aispFundingSourceSelections.__root
    ).build()
  )

  /**
   * getAispAccountById is nullable at the root, so this selection applies only when an account is
   * returned. Within it, fundingSource may also be null, while displayName is declared non-null.
   */
  private val __getAispAccountById: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fundingSource",
      type = AispFundingSource.type
    ).selections(
      __fundingSource
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Both arguments are named input, but the two root fields take separate variables, cardsInput
   * and accountInput. Each variable supplies its own field, so the two inputs never share a value.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getEligibleFundingSourcesForLinkToAispAccount",
      type = EligibleFundingSourcesForLinkToAispAccountResult.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("cardsInput")
      ).build()
    )).selections(
      __getEligibleFundingSourcesForLinkToAispAccount
    ).build(),
    CompiledField.Builder(
      name = "getAispAccountById",
      type = AispAccount.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("accountInput")
      ).build()
    )).selections(
      __getAispAccountById
    ).build()
  )
}
