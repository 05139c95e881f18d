package com.zalvetec.graphql.apolloGateway.flex

import com.zalvetec.graphql.apolloGateway.flex.adapter.CreditGetCustomerAccountIdQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.adapter.CreditGetCustomerAccountIdQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.selections.CreditGetCustomerAccountIdQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query
import ra.b_2
import ra.d_2
import ra.p_2
import ra.s0_2
import ra.u0_2
import ra.y
import va.g_2

/**
 * The document declares $accountID as a nullable String. The property is therefore a wrapped
 * nullable value with a default, so the query can be built without an id.
 */
data class CreditGetCustomerAccountIdQuery(
  val accountID: s0_2<String?> = s0_2.a_2.b
) : u0_2<CreditGetCustomerAccountIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: g_2, customScalarAdapters: y):
      Unit = CreditGetCustomerAccountIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
      this)

  override fun adapter(): b_2<Data> =
      d_2.d(CreditGetCustomerAccountIdQuery_ResponseAdapter.Data, false, 1, null)

  override fun rootField(): p_2 = p_2.a_2("data", Query.type)
      .e(CreditGetCustomerAccountIdQuerySelections.__root).c()

  data class Data(
    val customer: Customer?
  ) : u0_2.a_2

  data class Customer(
    val credit: Credit?
  )

  /**
   * id is non-nullable, but customer and credit above it may still be null.
   */
  data class Credit(
    val id: String
  )

  companion object {
    const val OPERATION_ID: String =
        "4d9d3c661ecd367fc4525215b02b3c62ed2cc9f5fa148fa36764cfa631e8507a"

    /**
     * OPERATION_NAME repeats the operation name written in this document.
     */
    val OPERATION_DOCUMENT: String = "query CreditGetCustomerAccountId(\$accountID: String) { customer(accountID: \$accountID) { credit { id } } }"

    const val OPERATION_NAME: String = "CreditGetCustomerAccountId"
  }
}
