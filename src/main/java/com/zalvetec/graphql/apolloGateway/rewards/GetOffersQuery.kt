/*
 * Defines one GraphQL query that fetches a customer's offers, offer category names and a page
 * token for one account, in the shape of an Apollo Kotlin Query. The accountID and queryInput
 * properties are written as the operation's variables by the variables adapter in
 * serializeVariables. The adapter from adapter() reads the JSON reply into the nested Data,
 * Customer, GetOffers, Offer and Category classes. rootField links that shape to the selections
 * object under a root field named data of type Query.
 */
package com.zalvetec.graphql.apolloGateway.rewards

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.rewards.adapter.GetOffersQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.rewards.adapter.GetOffersQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.rewards.selections.GetOffersQuerySelections
import com.zalvetec.graphql.apolloGateway.type.GetOffersInput
import com.zalvetec.graphql.apolloGateway.type.Query

data class GetOffersQuery(
  val accountID: String,
  val queryInput: GetOffersInput,
) : com.apollographql.apollo3.api.Query<GetOffersQuery.Data> {
  /**
   * customer is nullable, so callers must check it before reaching getOffers and its lists.
   */
  data class Data(
    val customer: Customer?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class Customer(
    val getOffers: GetOffers,
  )

  data class GetOffers(
    val offers: List<Offer>,
    val categories: List<Category>,
    val pageToken: String?,
  )

  /**
   * Each Offer keeps __typename next to the offer fragment's fields, matching the "__typename
   * ...offer" selection in the document.
   */
  data class Offer(
    val __typename: String,
    val offer: com.zalvetec.graphql.apolloGateway.rewards.fragment.Offer,
  )

  data class Category(
    val name: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "4046a8f693282638a2e14933c0d10a5f62a369c3094d96127bf232de46422b70"

    /**
     * This is a getter, so the string is built on each access; the dollar signs are escaped so
     * Kotlin does not read them as string templates.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query getOffers(\$accountID: String!, \$queryInput: GetOffersInput!) { customer(accountID: \$accountID) { getOffers(request: \$queryInput) { offers { __typename ...offer } categories { name } pageToken } } }  fragment offerType on OfferType { type cta }  fragment offer on Offer { id merchantName shortTitle title description offerTerms offerTermsURL tags isActivated isUpgradeAvailable isNew isExpiring category offerType { __typename ...offerType } merchantLogoURL expiresAt createdAt }"

    const val OPERATION_NAME: String = "getOffers"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = GetOffersQuery_ResponseAdapter.Data.obj()

  /**
   * The selections in GetOffersQuerySelections.__root must match the fields in OPERATION_DOCUMENT,
   * or parsed fields and sent fields will differ.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  )
      .selections(GetOffersQuerySelections.__root)
      .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetOffersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
}
