/*
 * Defines a GraphQL query that takes one account id and asks for the customer's credit accounts of
 * product types FAAFS and FAAFS_CREDIT_BIN, with each account's unaccepted terms and conditions,
 * their documents and whether the user may accept them. The query class supplies the fixed id,
 * document text and name. It writes its variable through the variables adapter and reads replies
 * into the nested Data classes through the response adapter.
 */
package com.zalvetec.graphql.apolloGateway.flex

import com.zalvetec.graphql.apolloGateway.flex.adapter.GetFaafsSignableAccountTermsAndConditionsQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.adapter.GetFaafsSignableAccountTermsAndConditionsQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.selections.GetFaafsSignableAccountTermsAndConditionsQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetFaafsSignableAccountTermsAndConditionsQuery(
  val accountId: String,
) : com.apollographql.apollo3.api.Query<GetFaafsSignableAccountTermsAndConditionsQuery.Data> {
  override fun id() = OPERATION_ID
  override fun document() = OPERATION_DOCUMENT
  override fun name() = OPERATION_NAME
  /**
   * Only accountId is written, and it is non-null to match the String! variable the document
   * declares.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
      GetFaafsSignableAccountTermsAndConditionsQuery_VariablesAdapter.toJson(writer,
      customScalarAdapters, this)

  // Response adapter wrapped as an object adapter (unbuffered, default argument)
  override fun adapter(): Adapter<Data> =
      GetFaafsSignableAccountTermsAndConditionsQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data, is typed as Query, and carries the generated selection tree that
   * mirrors the document's fields.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
      "data",
      Query.type
    ).selections(GetFaafsSignableAccountTermsAndConditionsQuerySelections.__root).build()

  /**
   * customer, credit, accounts and termsAndConditions are all nullable here, so any level of the
   * reply may be absent.
   */
  data class Data(
    val customer: Customer?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class Customer(
    val credit: Credit?,
  )

  data class Credit(
    val accounts: List<Account>?,
  )

  data class Account(
    val id: String,
    val termsAndConditions: List<TermsAndCondition>?,
  )

  /**
   * documents is the only non-null list in the tree, while allowUserToAccept may be null and is
   * not read as false.
   */
  data class TermsAndCondition(
    val id: String,
    val documents: List<Document>,
    val allowUserToAccept: Boolean?,
  )

  /**
   * Nothing in this class sorts documents by order, so they keep the order the reply gives them.
   */
  data class Document(
    val htmlLink: String,
    val order: Int,
  )

  companion object {
    const val OPERATION_ID: String =
        "e1c2faabcd7791083add438e767930c4a9f57801c2c13eacb1acccd0983eebaf"

    /**
     * The template ${'$'} yields a literal dollar sign, so $accountId reaches the server as a
     * GraphQL variable and not as a Kotlin interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query GetFaafsSignableAccountTermsAndConditions(${'$'}accountId: String!) { customer(accountID: ${'$'}accountId) { credit { accounts(filter: { productTypes: [FAAFS,FAAFS_CREDIT_BIN] } ) { id termsAndConditions(filter: { accepted: false } ) { id documents { htmlLink order } allowUserToAccept } } } } }"

    const val OPERATION_NAME: String = "GetFaafsSignableAccountTermsAndConditions"
  }
}
