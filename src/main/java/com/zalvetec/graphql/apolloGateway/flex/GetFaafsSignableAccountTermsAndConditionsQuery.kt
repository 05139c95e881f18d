package com.zalvetec.graphql.apolloGateway.flex

import com.zalvetec.graphql.apolloGateway.flex.adapter.GetFaafsSignableAccountTermsAndConditionsQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.adapter.GetFaafsSignableAccountTermsAndConditionsQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.selections.GetFaafsSignableAccountTermsAndConditionsQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query
import ra.b_2
import ra.d
import ra.p_2
import ra.u0_2
import ra.y
import va.g_2

data class GetFaafsSignableAccountTermsAndConditionsQuery(
  val accountId: String,
) : u0_2 {
  override fun id() = OPERATION_ID
  override fun document() = OPERATION_DOCUMENT
  override fun name() = OPERATION_NAME
  /**
   * accountId is the only value written as a variable.
   */
  override fun serializeVariables(writer: g_2, customScalarAdapters: y) =
      GetFaafsSignableAccountTermsAndConditionsQuery_VariablesAdapter.toJson(writer,
      customScalarAdapters, this)

  // Response adapter wrapped as an object adapter (unbuffered, default argument)
  override fun adapter(): b_2<Data> =
      GetFaafsSignableAccountTermsAndConditionsQuery_ResponseAdapter.Data.d()

  override fun rootField(): p_2 =
      p_2.a_2(
      "data",
      Query.type
    ).e(GetFaafsSignableAccountTermsAndConditionsQuerySelections.__root).c()

  /**
   * Every level from customer down to termsAndConditions may be null, so callers must handle each
   * missing level.
   */
  data class Data(
    val customer: Customer?,
  ) : u0_2.a_2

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
   * documents is never null, but allowUserToAccept may be.
   */
  data class TermsAndCondition(
    val id: String,
    val documents: List<Document>,
    val allowUserToAccept: Boolean?,
  )

  data class Document(
    val htmlLink: String,
    val order: Int,
  )

  companion object {
    const val OPERATION_ID: String =
        "e1c2faabcd7791083add438e767930c4a9f57801c2c13eacb1acccd0983eebaf"

    /**
     * The filters on product type and on unaccepted terms are fixed in the query text, so only
     * accountId varies between requests. ${'$'} writes a literal dollar sign that Kotlin does not
     * treat as a template.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query GetFaafsSignableAccountTermsAndConditions(${'$'}accountId: String!) { customer(accountID: ${'$'}accountId) { credit { accounts(filter: { productTypes: [FAAFS,FAAFS_CREDIT_BIN] } ) { id termsAndConditions(filter: { accepted: false } ) { id documents { htmlLink order } allowUserToAccept } } } } }"

    const val OPERATION_NAME: String = "GetFaafsSignableAccountTermsAndConditions"
  }
}
