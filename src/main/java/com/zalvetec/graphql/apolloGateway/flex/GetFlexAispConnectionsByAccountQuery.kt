package com.zalvetec.graphql.apolloGateway.flex

import com.zalvetec.graphql.apolloGateway.flex.adapter.GetFlexAispConnectionsByAccountQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.adapter.GetFlexAispConnectionsByAccountQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.fragment.FlexAispConnectionsByAccount
import com.zalvetec.graphql.apolloGateway.flex.selections.GetFlexAispConnectionsByAccountQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query

import ra.b_2
import ra.d_2
import ra.p_2
import ra.u0_2
import ra.y

import va.g_2

class GetFlexAispConnectionsByAccountQuery(
  val accountID: String,
) : u0_2<GetFlexAispConnectionsByAccountQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: g_2, customScalarAdapters: y) {
    GetFlexAispConnectionsByAccountQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): b_2<Data> =
      d_2.d(GetFlexAispConnectionsByAccountQuery_ResponseAdapter.Data, false)

  override fun rootField(): p_2 = p_2.a_2("data", Query.type).
      e(GetFlexAispConnectionsByAccountQuerySelections.__root).c()

  data class Data(
    val getAispConnectionsByAccount: List<GetAispConnectionsByAccount?>,
  ) : u0_2.a_2

  /**
   * Holds the requested `__typename` together with the flexAispConnectionsByAccount fragment's
   * fields.
   */
  data class GetAispConnectionsByAccount(
    val __typename: String,
    val flexAispConnectionsByAccount: FlexAispConnectionsByAccount,
  )

  companion object {
    const val OPERATION_ID: String =
        "a212c5e1655db0fa42c8139b8e8bed7b434915e63ae4d8c7d7d4eefa9fc58800"

    val OPERATION_DOCUMENT: String
      get() =
        "query getFlexAispConnectionsByAccount(${'$'}accountID: String!) { getAispConnectionsByAccount(accountID: ${'$'}accountID) { __typename ...flexAispConnectionsByAccount } }  fragment flexAispConnectionsByAccount on AispConnectionInfo { id accounts { id displayName } providerInfo { logoUrl displayName } expiresIn status }"

    /**
     * The lower-case "g" matches the operation name in the document text, not the class name.
     */
    const val OPERATION_NAME: String = "getFlexAispConnectionsByAccount"
  }
}
