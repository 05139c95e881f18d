/*
 * Describes a GraphQL query that fetches, for one account ID, the customer's security questions as
 * id and type pairs. Apollo writes accountID into the variables via serializeVariables and sends
 * the document or its id. It decodes the reply through adapter() into nested Data, Customer and
 * SecurityQuestion objects that follow the selection set in the document, and rootField() exposes
 * that same tree under a Query-typed root.
 */
package com.zalvetec.graphql.apolloGateway

import com.zalvetec.graphql.apolloGateway.adapter.CustomerSecurityQuestionsQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.adapter.CustomerSecurityQuestionsQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.selections.CustomerSecurityQuestionsQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query
import com.zalvetec.graphql.apolloGateway.type.SecurityQuestionType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CustomerSecurityQuestionsQuery(
  val accountID: String,
) : com.apollographql.apollo3.api.Query<CustomerSecurityQuestionsQuery.Data> {
  override fun adapter(): Adapter<CustomerSecurityQuestionsQuery.Data> = CustomerSecurityQuestionsQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(CustomerSecurityQuestionsQuerySelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes this instance's accountID as the document's $accountID variable.
    CustomerSecurityQuestionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val customer: Customer?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class Customer(
    val securityQuestions: List<SecurityQuestion>,
  )

  data class SecurityQuestion(
    val id: String,
    val type: SecurityQuestionType,
  )

  companion object {
    const val OPERATION_ID: String =
        "799ee72242f489597f9900c2bf5fa0776bab0df0149b7e00799983c27d4805d3"

    val OPERATION_DOCUMENT: String
      get() = "query customerSecurityQuestions(${'$'}accountID: String!) { customer(accountID: ${'$'}accountID) { securityQuestions { id type } } }"

    const val OPERATION_NAME: String = "customerSecurityQuestions"
  }
}
