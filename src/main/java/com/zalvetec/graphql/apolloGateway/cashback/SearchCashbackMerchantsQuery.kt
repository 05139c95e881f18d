/*
 * Describes the GraphQL query that searches a customer's cashback merchants and parses the reply.
 * Callers build it with optional filters. serializeVariables sends those filters as variables
 * through the variables adapter, and adapter() reads the JSON reply into the nested Data →
 * Customer → Cashback → AvailableMerchants → Merchant classes. The server reads accountID on
 * customer and the other three inside the availableMerchants input. The reply's nextToken comes
 * from that same field. rootField exposes the selection tree that the response parsing follows.
 */
package com.zalvetec.graphql.apolloGateway.cashback

import com.zalvetec.graphql.apolloGateway.cashback.adapter.SearchCashbackMerchantsQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.cashback.adapter.SearchCashbackMerchantsQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackMerchant
import com.zalvetec.graphql.apolloGateway.cashback.selections.SearchCashbackMerchantsQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Every variable defaults to Optional.Absent, which is a different value from
 * Optional.Present(null). A caller can therefore leave a filter unset or set it to null
 * explicitly. categories is a nullable list of non-null strings, matching [String!] in the
 * document.
 */
public data class SearchCashbackMerchantsQuery(
  public val accountID: Optional<String?> = Optional.Absent,
  public val query: Optional<String?> = Optional.Absent,
  public val categories: Optional<List<String>?> = Optional.Absent,
  public val token: Optional<String?> = Optional.Absent,
) : com.apollographql.apollo3.api.Query<SearchCashbackMerchantsQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  public override fun adapter(): Adapter<SearchCashbackMerchantsQuery.Data> =
      SearchCashbackMerchantsQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root "data" field on the Query type from the stored selections, so it must describe
   * the same fields that OPERATION_DOCUMENT requests.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data",
      Query.type).selections(SearchCashbackMerchantsQuerySelections.__root).build()

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit =
      SearchCashbackMerchantsQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
      this@SearchCashbackMerchantsQuery)

  /**
   * customer is nullable because the document's customer field may resolve to null. Callers must
   * check it before reaching cashback.
   */
  public data class Data(
    public val customer: Customer?,
  ) : com.apollographql.apollo3.api.Query.Data

  public data class Customer(
    public val cashback: Cashback,
  )

  public data class Cashback(
    public val availableMerchants: AvailableMerchants,
  )

  /**
   * nextToken is nullable while merchants is not, so an empty result still yields a list.
   */
  public data class AvailableMerchants(
    public val merchants: List<Merchant>,
    public val nextToken: String?,
  )

  /**
   * __typename is requested next to the cashbackMerchant fragment spread. Each entry keeps both
   * the type name and the fragment data.
   */
  public data class Merchant(
    public val __typename: String,
    public val cashbackMerchant: CashbackMerchant,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "1aaabce27feaf4e9d33e2ddbac6e8f2518bed435255d533b03edf026d8e85dfe"

    public const val OPERATION_NAME: String = "searchCashbackMerchants"

    /**
     * ${'$'} inserts a literal dollar sign so Kotlin does not treat $accountID and the other
     * variables as string templates. The query variable is sent to the server as nameQuery, and
     * the fragment definition is appended after the operation.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query searchCashbackMerchants(${'$'}accountID: String, ${'$'}query: String, ${'$'}categories: [String!], ${'$'}token: String) { customer(accountID: ${'$'}accountID) { cashback { availableMerchants(input: { categories: ${'$'}categories nameQuery: ${'$'}query token: ${'$'}token } ) { merchants { __typename ...cashbackMerchant } nextToken } } } }  fragment cashbackMerchant on CashbackMerchant { id logoURL name cashbackPercentage }"
  }
}
