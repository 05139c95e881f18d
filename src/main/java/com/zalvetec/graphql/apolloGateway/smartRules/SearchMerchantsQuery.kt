package com.zalvetec.graphql.apolloGateway.smartRules

import com.zalvetec.graphql.apolloGateway.smartRules.adapter.SearchMerchantsQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.smartRules.adapter.SearchMerchantsQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.smartRules.selections.SearchMerchantsQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query
import ra.b_2
import ra.d_2
import ra.p_2
import ra.s0_2
import ra.u0_2
import ra.y
import va.g_2

data class SearchMerchantsQuery(
  val categoryIds: s0_2<List<String>?> = s0_2.a_2.b,
  val merchantNameQuery: String
) : u0_2<SearchMerchantsQuery.Data> {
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

  override fun serializeVariables(writer: g_2,
      customScalarAdapters: y): Unit {
    SearchMerchantsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): b_2<Data> = d_2.d(SearchMerchantsQuery_ResponseAdapter.Data,
      false)

  override fun rootField(): p_2 {
    return p_2.a_2(
      "data",
      Query.type
    ).e(SearchMerchantsQuerySelections.__root).c()
  }

  data class Data(
    val searchMerchants: List<SearchMerchant>
  ) : u0_2.a_2

  /**
   * This class uses logoURL, where ListSmartRulesV2Query.Merchant uses logoUrl, because each
   * matches its own query's selection.
   */
  data class SearchMerchant(
    val id: String,
    val name: String,
    val logoURL: String
  )
}
