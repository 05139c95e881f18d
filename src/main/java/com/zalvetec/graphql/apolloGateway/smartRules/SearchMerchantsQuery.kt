/*
 * Describes a GraphQL merchant search by name with an optional category filter. serializeVariables
 * hands both constructor values to the variables adapter, adapter() decodes the reply into Data,
 * and rootField() supplies the selection tree under "data". The companion values give the fixed
 * id, name and text the client sends.
 */
package com.zalvetec.graphql.apolloGateway.smartRules

import com.zalvetec.graphql.apolloGateway.smartRules.adapter.SearchMerchantsQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.smartRules.adapter.SearchMerchantsQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.smartRules.selections.SearchMerchantsQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class SearchMerchantsQuery(
  val categoryIds: Optional<List<String>?> = Optional.Absent,
  val merchantNameQuery: String
) : com.apollographql.apollo3.api.Query<SearchMerchantsQuery.Data> {
  companion object {
    const val OPERATION_ID: String =
        "eead571210edb0f3f75181f92c9ac51276eee383dac673b99eb1614bd372aebf"

    val OPERATION_DOCUMENT: String
      get() =
        "query searchMerchants(${'$'}categoryIds: [String!], ${'$'}merchantNameQuery: String!) { searchMerchants(category_ids: ${'$'}categoryIds, merchant_name_query: ${'$'}merchantNameQuery) { id name logoURL } }"

    const val OPERATION_NAME: String = "searchMerchants"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    SearchMerchantsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SearchMerchantsQuery_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      "data",
      Query.type
    ).selections(SearchMerchantsQuerySelections.__root).build()
  }

  data class Data(
    val searchMerchants: List<SearchMerchant>
  ) : com.apollographql.apollo3.api.Query.Data

  data class SearchMerchant(
    val id: String,
    val name: String,
    val logoURL: String
  )
}
