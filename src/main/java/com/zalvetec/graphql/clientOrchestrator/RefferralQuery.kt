/*
 * Describes a GraphQL query that looks up a referral by a code string and returns its optional
 * name and its link. The code property is the only variable. serializeVariables hands this
 * instance to RefferralQuery_VariablesAdapter to write it, while adapter() decodes the reply into
 * Data. Because this is a data class, two queries are equal only when their codes match.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.RefferralQuery_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.adapter.RefferralQuery_VariablesAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.RefferralQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class RefferralQuery(
    val code: String
) : Query<RefferralQuery.Data> {
    override fun adapter(): Adapter<Data> = RefferralQuery_ResponseAdapter.Data.obj()

    override fun document() = OPERATION_DOCUMENT

    override fun id() = OPERATION_ID

    override fun name() = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", com.zalvetec.graphql.clientOrchestrator.type.Query.type).selections(RefferralQuerySelections.__root).build()

    /**
     * The whole instance is passed so the adapter can read code from it, and the document declares
     * code as String!, which matches the non-null Kotlin type.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        RefferralQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * The referral field is nullable, so callers must check for null before reading link.
     */
    data class Data(
        val referral: Referral?
    ) : Query.Data

    /**
     * Only name may be null, while link is non-null whenever a referral is present.
     */
    data class Referral(
        val name: String?,
        val link: String
    )

    companion object {
        const val OPERATION_ID: String  = "966af892ce9b80c6b9f933f5b57b1a7464dc97d5e3d034902a2cb9d1bd8292c9"

        const val OPERATION_NAME: String  = "refferral"

        /**
         * The ${'$'} inserts a literal dollar sign so that Kotlin does not read $code as a string
         * template.
         */
        val OPERATION_DOCUMENT: String
            get() = "query refferral(${'$'}code: String!) { referral(code: ${'$'}code) { name link } }"
    }
}
