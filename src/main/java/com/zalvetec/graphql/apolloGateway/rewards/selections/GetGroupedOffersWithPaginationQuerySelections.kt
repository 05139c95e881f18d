/*
 * Builds the selection tree for the paginated grouped-offers query: customer, then a single
 * getGroupedOffersWithPagination object holding the page token, display type, name, group types
 * and offers. It reuses groupTypeSelections and offerSelections the same way as the unpaginated
 * grouped query. It differs by selecting one nullable group object rather than a list, and by
 * leaving out groupNameTypeOffer.
 */
package com.zalvetec.graphql.apolloGateway.rewards.selections

import com.zalvetec.graphql.apolloGateway.rewards.fragment.selections.groupTypeSelections
import com.zalvetec.graphql.apolloGateway.rewards.fragment.selections.offerSelections
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.GroupType
import com.zalvetec.graphql.apolloGateway.type.GroupedOffers
import com.zalvetec.graphql.apolloGateway.type.Offer
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object GetGroupedOffersWithPaginationQuerySelections {
  private val __groupType: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("GroupType", listOf("GroupType")).selections(groupTypeSelections.__root)
        .build()
  )

  private val __offers: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Offer", listOf("Offer")).selections(offerSelections.__root).build()
  )

  /**
   * pageToken is the only nullable field here; both lists are declared non-null, and so are their
   * entries.
   */
  private val __getGroupedOffersWithPagination: List<CompiledSelection> = listOf(
    CompiledField.Builder("pageToken", GraphQLString.type).build(),
    CompiledField.Builder("displayType", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("groupType", GroupType.type.notNull().list().notNull()).selections(__groupType).build(),
    CompiledField.Builder("offers", Offer.type.notNull().list().notNull()).selections(__offers).build()
  )

  /**
   * The request argument is fed from a variable named queryInput, not request, so the operation
   * must declare queryInput. The result is a single nullable GroupedOffers rather than a list.
   */
  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder("getGroupedOffersWithPagination", GroupedOffers.type).arguments(listOf(
            CompiledArgument.Builder("request",
            CompiledVariable("queryInput")).build()
        )).selections(__getGroupedOffersWithPagination).build()
  )

  /**
   * Same customer root as the other queries: nullable, with accountID bound to its own variable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("customer", Customer.type).arguments(listOf(
            CompiledArgument.Builder("accountID", CompiledVariable("accountID")).build()
        )).selections(__customer).build()
  )
}
