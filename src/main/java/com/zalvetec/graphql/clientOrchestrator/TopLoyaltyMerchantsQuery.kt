/*
 * A GraphQL query that fetches the top loyalty merchants, with the number requested passed in
 * size. The runtime writes size through serializeVariables and sends the document text. It parses
 * the reply through adapter() into Data, where each entry carries its __typename and the
 * loyaltyMerchant fragment's fields as a LoyaltyMerchant. Because this is a data class, equals and
 * hashCode come from size, so two queries built with the same size are equal.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.clientOrchestrator.adapter.TopLoyaltyMerchantsQuery_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.adapter.TopLoyaltyMerchantsQuery_VariablesAdapter
import com.zalvetec.graphql.clientOrchestrator.fragment.LoyaltyMerchant
import com.zalvetec.graphql.clientOrchestrator.selections.TopLoyaltyMerchantsQuerySelections
import com.zalvetec.graphql.clientOrchestrator.type.Query

/**
 * size is bound to the $size variable, which the document declares as Int!, and it is passed as
 * the argument to topLoyaltyMerchants.
 */
data class TopLoyaltyMerchantsQuery(
  val size: Int,
) : com.apollographql.apollo3.api.Query<TopLoyaltyMerchantsQuery.Data> {
  data class Data(
    val topLoyaltyMerchants: List<TopLoyaltyMerchant>,
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * __typename is requested next to the fragment spread. The fragment's fields are kept together
   * in loyaltyMerchant rather than flattened into this class.
   */
  data class TopLoyaltyMerchant(
    val __typename: String,
    val loyaltyMerchant: LoyaltyMerchant,
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Unlike a query with no variables, this must write size, because the document declares $size as
   * a required Int!.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    TopLoyaltyMerchantsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = TopLoyaltyMerchantsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data",
      type = Query.type).selections(selections =
      TopLoyaltyMerchantsQuerySelections.__root).build()

  companion object {
    const val OPERATION_ID: String =
        "2ad76f0b9b28f8e16e58d2193d41fd27aa5b76d4ad902bb95d8c6462e22ffe4e"

    // The fragment definition follows the operation in the same string so that ...loyaltyMerchant
    // can resolve. ${'$'} produces a literal dollar sign inside the Kotlin string.
    val OPERATION_DOCUMENT: String
      get() = "query TopLoyaltyMerchants(${'$'}size: Int!) { topLoyaltyMerchants(size: ${'$'}size) { __typename ...loyaltyMerchant } }  fragment loyaltyMerchant on LoyaltyMerchant { id name logoURL backgroundColor textColor defaultCardType keyboardType dataInputType regions searchTerms dataValidationRegex }"

    const val OPERATION_NAME: String = "TopLoyaltyMerchants"
  }
}
