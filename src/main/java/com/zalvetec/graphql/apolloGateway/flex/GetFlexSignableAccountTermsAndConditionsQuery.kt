/*
 * Builds a GraphQL query that takes one account ID and fetches that customer's credit accounts of
 * product type IBL, with each account's unaccepted terms and conditions and their documents. The
 * Apollo runtime reads document(), name() and id() to form the request. It calls
 * serializeVariables to write accountId, and parses the response through adapter() into the nested
 * Data, Customer, Credit, Account, TermsAndCondition and Document classes. Every level from
 * customer down to the list entries may be null, so callers must check each step.
 */
package com.zalvetec.graphql.apolloGateway.flex

import com.zalvetec.graphql.apolloGateway.flex.adapter.GetFlexSignableAccountTermsAndConditionsQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.adapter.GetFlexSignableAccountTermsAndConditionsQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.selections.GetFlexSignableAccountTermsAndConditionsQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetFlexSignableAccountTermsAndConditionsQuery(
  val accountId: String
) : com.apollographql.apollo3.api.Query<GetFlexSignableAccountTermsAndConditionsQuery.Data> {
  companion object {
    const val OPERATION_ID: String =
        "17feacb518b25a4b0429d3d7ab76511bf0380d436e5051457bf764ffd02d02c9"

    /**
     * A getter rather than a const, so the string is returned on each access; the IBL product
     * filter and accepted: false filter are fixed in the text, so accountId is the only input that
     * varies.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetFlexSignableAccountTermsAndConditions(\$accountId: String!) { customer(accountID: \$accountId) { credit { accounts(filter: { productTypes: [IBL] } ) { id termsAndConditions(filter: { accepted: false } ) { id documents { htmlLink order } allowUserToAccept } } } } }"

    const val OPERATION_NAME: String = "GetFlexSignableAccountTermsAndConditions"
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Delegates to the generated variables adapter, which writes accountId to match the non-null
   * $accountId declared in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetFlexSignableAccountTermsAndConditionsQuery_VariablesAdapter.toJson(writer,
      customScalarAdapters, this)

  override fun adapter(): Adapter<Data> =
      GetFlexSignableAccountTermsAndConditionsQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Query; its selections come from the
   * generated selections object and must agree with the document text.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", Query.type)
        .selections(GetFlexSignableAccountTermsAndConditionsQuerySelections.__root)
        .build()
  }

  data class Data(
    val customer: Customer?
  ) : com.apollographql.apollo3.api.Query.Data

  data class Customer(
    val credit: Credit?
  )

  data class Credit(
    val accounts: List<Account?>?
  )

  data class Account(
    val id: String,
    val termsAndConditions: List<TermsAndCondition?>?
  )

  /**
   * The documents list itself is non-null but its entries may be null, while allowUserToAccept may
   * be absent.
   */
  data class TermsAndCondition(
    val id: String,
    val documents: List<Document?>,
    val allowUserToAccept: Boolean?
  )

  data class Document(
    val htmlLink: String,
    val order: Int
  )
}
