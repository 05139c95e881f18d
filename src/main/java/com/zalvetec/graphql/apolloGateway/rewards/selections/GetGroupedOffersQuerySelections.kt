/*
 * Builds the selection tree for the grouped-offers query: customer, then getGroupedOffers, then
 * each group's fields, its groupType entries and its offers. The lists are declared innermost
 * first because each outer list reads the ones above it while the object initializes. Group types
 * and offers expand through the shared groupTypeSelections and offerSelections trees, each behind
 * a __typename field.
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

public object GetGroupedOffersQuerySelections {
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
   * Holds the fields of one group. groupType and offers are typed [GroupType!]! and [Offer!]!, so
   * neither list nor entry is null, though either list can be empty; only pageToken is optional.
   */
  private val __getGroupedOffers: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("pageToken", GraphQLString.type).build(),
    CompiledField.Builder("groupNameTypeOffer", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("displayType", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("groupType", GroupType.type.notNull().list().notNull()).selections(__groupType).build(),
    CompiledField.Builder("offers", Offer.type.notNull().list().notNull()).selections(__offers).build()
  )

  /**
   * getGroupedOffers is typed [GroupedOffers!], so the list itself may be null but no entry in it
   * may be. Its request argument is taken from the request variable.
   */
  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder("getGroupedOffers", GroupedOffers.type.notNull().list()).arguments(listOf(
            CompiledArgument.Builder("request",
            CompiledVariable("request")).build()
        )).selections(__getGroupedOffers).build()
  )

  /**
   * customer has no notNull(), so it may be null and then has no children to read. It takes
   * accountID from the variable of the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("customer", Customer.type).arguments(listOf(
            CompiledArgument.Builder("accountID", CompiledVariable("accountID")).build()
        )).selections(__customer).build()
  )
}
