/*
 * Builds a GraphQL query that takes an account ID and a statement ID and returns the single string
 * field getCreditStatementDocumentURL. The Apollo runtime reads document(), name() and id() to
 * form the request. It then writes both IDs through serializeVariables and parses the reply
 * through adapter() into Data.
 */
package com.zalvetec.graphql.apolloGateway.flex

import com.zalvetec.graphql.apolloGateway.flex.adapter.GetFlexStatementDocumentUrlQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.adapter.GetFlexStatementDocumentUrlQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.selections.GetFlexStatementDocumentUrlQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetFlexStatementDocumentUrlQuery(
  val accountID: String,
  val statementID: String
) : com.apollographql.apollo3.api.Query<GetFlexStatementDocumentUrlQuery.Data> {
  companion object {
    const val OPERATION_ID: String =
        "0859aa3020f2a7f3d52982f9f45c13d2e8ee3bb52c9505cd13933b7f3ee015ce"

    val OPERATION_DOCUMENT: String
      get() = "query GetFlexStatementDocumentUrl(\$accountID: String!, \$statementID: String!) { getCreditStatementDocumentURL(accountID: \$accountID, statementID: \$statementID) }"

    const val OPERATION_NAME: String = "GetFlexStatementDocumentUrl"
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Writes both accountID and statementID; the document declares each as String!, so neither can
   * be left out.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      GetFlexStatementDocumentUrlQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = GetFlexStatementDocumentUrlQuery_ResponseAdapter.Data.obj()

  /**
   * The root "data" field is typed as the schema's Query and uses the generated selections.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", Query.type)
        .selections(GetFlexStatementDocumentUrlQuerySelections.__root)
        .build()
  }

  /**
   * The field is a non-null String here, with no nested object around it.
   */
  data class Data(
    val getCreditStatementDocumentURL: String
  ) : com.apollographql.apollo3.api.Query.Data
}
