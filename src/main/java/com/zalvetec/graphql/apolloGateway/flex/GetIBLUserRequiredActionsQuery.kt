/*
 * Describes one GraphQL query that fetches the credit required actions of the customer given by
 * accountID. The Apollo runtime sends the text from document() together with name() and id(),
 * writes accountID through serializeVariables, and parses the reply through adapter() into the
 * nested Data, Customer and Credit classes. rootField() describes the same fields as a selection
 * tree.
 */
package com.zalvetec.graphql.apolloGateway.flex

import com.zalvetec.graphql.apolloGateway.flex.adapter.GetIBLUserRequiredActionsQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.adapter.GetIBLUserRequiredActionsQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.selections.GetIBLUserRequiredActionsQuerySelections
import com.zalvetec.graphql.apolloGateway.type.CreditCustomerRequiredActions
import com.zalvetec.graphql.apolloGateway.type.Query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj


/**
* Get requiredActions Flex CustomerRequiredActions for user
*/
data class GetIBLUserRequiredActionsQuery(
  val accountID: String,
) : com.apollographql.apollo3.api.Query<GetIBLUserRequiredActionsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    GetIBLUserRequiredActionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      GetIBLUserRequiredActionsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  )
    .selections(GetIBLUserRequiredActionsQuerySelections.__root)
    .build()

  /**
   * Every level is nullable, down to each list element, so callers must check customer, credit,
   * the list and each entry separately.
   */
  data class Data(
    val customer: Customer?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class Customer(
    val credit: Credit?,
  )

  data class Credit(
    val requiredActions: List<CreditCustomerRequiredActions?>?,
  )

  companion object {
    const val OPERATION_ID: String =
        "0bd834750cd3780145fb7a46ea64aff24167d8fee1f02b38599c9f69fb95d298"

    const val OPERATION_NAME: String = "GetIBLUserRequiredActions"

    /**
     * The "$" ending the first piece joins with "accountID" to form "$accountID". In "\$accountID"
     * the backslash stops Kotlin from reading a string template, so the sent text holds
     * "$accountID" in both places.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetIBLUserRequiredActions($"+
          "accountID: String!) { "+
          "customer(accountID: \$accountID) { "+
          "credit { "+
          "requiredActions "+
          "} "+
          "} "+
          "}"
  }
}
