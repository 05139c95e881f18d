/*
 * Declares a typed GraphQL query that fetches the ids of a customer's credit accounts filtered to
 * product type IBL, optionally scoped by an accountID. The query object supplies its name, id and
 * document text. serializeVariables passes accountID to the variables adapter when a request is
 * built. adapter() turns the JSON response into the nested Data, Customer, Credit and Account
 * classes.
 */
package com.zalvetec.graphql.apolloGateway.flex

import com.zalvetec.graphql.apolloGateway.flex.adapter.CreditGetIblCreditAccountIdQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.adapter.CreditGetIblCreditAccountIdQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.selections.CreditGetIblCreditAccountIdQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * With the default Optional.Absent the variable is left unset, which Apollo treats differently
 * from Optional.Present(null).
 */
data class CreditGetIblCreditAccountIdQuery(
  val accountID: Optional<String?> = Optional.Absent
) : com.apollographql.apollo3.api.Query<CreditGetIblCreditAccountIdQuery.Data> {

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  companion object {
    const val OPERATION_ID: String = "9957b29f5413a0f81392e8fd3d4e090803534ffe4e02f28e27b0d6283a818f8f"

    /**
     * The minimized GraphQL document.
     * The un-minimized version is:
     *
     * ```
     * query CreditGetIblCreditAccountId($accountID: String) {
     *   customer(accountID: $accountID) {
     *     credit {
     *       accounts(filter: {productTypes: [IBL]}) {
     *         id
     *       }
     *     }
     *   }
     * }
     * ```
     */
    val OPERATION_DOCUMENT: String
      get() = "query CreditGetIblCreditAccountId(\$accountID: String) { customer(accountID: \$accountID) { credit { accounts(filter: { productTypes: [IBL] } ) { id } } } }"

    const val OPERATION_NAME: String = "CreditGetIblCreditAccountId"
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreditGetIblCreditAccountIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated object adapter so it reads the whole response object into a Data.
   */
  override fun adapter(): Adapter<Data> = CreditGetIblCreditAccountIdQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" with type Query, and its selections come from the generated
   * selections object, so they mirror the document's field tree.
   */
  override fun rootField(): CompiledField =
    CompiledField.Builder("data", Query.type)
        .selections(CreditGetIblCreditAccountIdQuerySelections.__root)
        .build()

  /**
   * Customer, credit and accounts are each nullable, so reaching an id takes a chain such as
   * data.customer?.credit?.accounts?.map { it.id }. An Account itself always carries a non-null
   * id.
   */
  data class Data(
    val customer: Customer?
  ) : com.apollographql.apollo3.api.Query.Data

  data class Account(
    val id: String
  )

  data class Customer(
    val credit: Credit?
  )

  data class Credit(
    val accounts: List<Account>?
  )
}
