/*
 * Defines a GraphQL query that fetches a customer's grouped offers for an account, for use with
 * the Apollo Kotlin runtime. The client sends the query text or its identifier and writes the two
 * variables through serializeVariables. It then parses the response with adapter() into the nested
 * Data, Customer, GetGroupedOffer, GroupType and Offer classes. rootField exposes the same field
 * selection as a compiled tree rooted at the schema's Query type.
 */
package com.zalvetec.graphql.apolloGateway.rewards

import com.zalvetec.graphql.apolloGateway.rewards.adapter.GetGroupedOffersQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.rewards.adapter.GetGroupedOffersQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.rewards.selections.GetGroupedOffersQuerySelections
import com.zalvetec.graphql.apolloGateway.type.GetGroupedOffersInput

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query


/**
 * The constructor properties are the query's variables; as data-class fields they also decide
 * equality, so two queries with equal accountID and request compare equal.
 */
data class GetGroupedOffersQuery(val accountID: String, val request: GetGroupedOffersInput) : Query<GetGroupedOffersQuery.Data> {
  companion object {
    const val OPERATION_ID: String =
        "7aadb8af8f566a303d5f721a015fa72ffc7959e1418940a6e9bb7b27d34c5571"

    /**
     * Being a getter with no backing field, the text comes from the literal on each access.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query getGroupedOffers(\$accountID: String!, \$request: GetGroupedOffersInput!) { customer(accountID: \$accountID) { getGroupedOffers(request: \$request) { name pageToken groupNameTypeOffer displayType groupType { __typename ...groupType } offers { __typename ...offer } } } }  fragment groupType on GroupType { id groupDisplayType imageURL caption name }  fragment offerType on OfferType { type cta }  fragment offer on Offer { id merchantName shortTitle title description offerTerms offerTermsURL tags isActivated isUpgradeAvailable isNew isExpiring category offerType { __typename ...offerType } merchantLogoURL expiresAt createdAt }"

    const val OPERATION_NAME: String = "getGroupedOffers"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    // Delegates to the generated adapter, which writes accountID and request into the JSON
    // variables object.
    GetGroupedOffersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() adapts the Data adapter so it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetGroupedOffersQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    val builder =
        CompiledField.Builder(name = "data", type =
            com.zalvetec.graphql.apolloGateway.type.Query.type)
    return builder.selections(GetGroupedOffersQuerySelections.__root).build()
  }

  data class Data(val customer: Customer?) : Query.Data

  data class Customer(val getGroupedOffers: List<GetGroupedOffer>?)

  data class GetGroupedOffer(
    val name: String,
    val pageToken: String?,
    val groupNameTypeOffer: String,
    val displayType: String,
    val groupType: List<GroupType?>,
    val offers: List<Offer?>,
  )

  /**
   * Keeps __typename next to the fragment object because the document selects these fields through
   * a fragment spread.
   */
  data class GroupType(
    val __typename: String,
    val groupType: com.zalvetec.graphql.apolloGateway.rewards.fragment.GroupType,
  )

  data class Offer(
    val __typename: String,
    val offer: com.zalvetec.graphql.apolloGateway.rewards.fragment.Offer,
  )
}
