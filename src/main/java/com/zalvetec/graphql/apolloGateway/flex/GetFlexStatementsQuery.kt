/*
 * Defines the GraphQL query that fetches a credit customer's statements for one account ID, and
 * the typed shape of its answer. The companion object holds the identifier, name and query text
 * that id(), name() and document() return. serializeVariables passes the accountID to the
 * variables adapter. adapter() supplies the reader that turns the JSON response into Data.
 * rootField() builds the selection tree under the Query type.
 */
package com.zalvetec.graphql.apolloGateway.flex

import com.zalvetec.graphql.apolloGateway.flex.adapter.GetFlexStatementsQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.adapter.GetFlexStatementsQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.selections.GetFlexStatementsQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetFlexStatementsQuery(
    val accountID: String
) : com.apollographql.apollo3.api.Query<GetFlexStatementsQuery.Data> {
    companion object {
        const val OPERATION_ID: String = "a0362e3f2cc6fc405539df23d754782931023e5a42c793b7cfe702d348df33e3"
        const val OPERATION_NAME: String = "GetFlexStatements"

        /**
         * The getter rebuilds the text on every read. Each ${'$'} puts a literal dollar sign into
         * the text, so $accountID stays a GraphQL variable and is not read as a Kotlin string
         * template.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetFlexStatements(${'$'}accountID: String!) { getCreditCustomerStatements(account_id: ${'$'}accountID) { id periodStart periodEnd } }"
    }

    /**
     * The Adapter used to read the [Data] from Json.
     */
    override fun adapter(): Adapter<Data> = GetFlexStatementsQuery_ResponseAdapter.Data.obj(false)

    /**
     * The GraphQL document sent to the server
     */
    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * The root field is named "data" and typed as Query, and its children come from the selections
     * object.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
            .selections(GetFlexStatementsQuerySelections.__root)
            .build()

    /**
     * Writes the variables in Json format to [writer]
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The adapter writes the accountID held by this instance into the writer, with
        // customScalarAdapters passed straight through.
        GetFlexStatementsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * The list is non-nullable, so a response always yields a list, which may be empty when the
     * account has no statements.
     */
    data class Data(val getCreditCustomerStatements: List<GetCreditCustomerStatement>) :
        com.apollographql.apollo3.api.Query.Data

    /**
     * The three String fields match the id, periodStart and periodEnd selections in
     * OPERATION_DOCUMENT.
     */
    data class GetCreditCustomerStatement(val id: String, val periodStart: String, val periodEnd: String)}
