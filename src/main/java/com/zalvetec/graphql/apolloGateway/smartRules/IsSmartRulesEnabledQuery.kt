/*
 * Describes a GraphQL query that asks whether smart rules are enabled for a given
 * IsSmartRulesEnabledInput. The input is held in the data property, and serializeVariables() sends
 * it as the $data variable. The reply is a single Boolean field, which adapter() reads into Data
 * by following the rootField() selections. Because this is a data class, two queries with equal
 * inputs compare equal.
 */
package com.zalvetec.graphql.apolloGateway.smartRules

import com.zalvetec.graphql.apolloGateway.smartRules.adapter.IsSmartRulesEnabledQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.smartRules.adapter.IsSmartRulesEnabledQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.smartRules.selections.IsSmartRulesEnabledQuerySelections
import com.zalvetec.graphql.apolloGateway.type.IsSmartRulesEnabledInput
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The data property is the query's variable, not its reply; the reply arrives as the nested Data
 * class.
 */
data class IsSmartRulesEnabledQuery(
    val data: IsSmartRulesEnabledInput
) : com.apollographql.apollo3.api.Query<IsSmartRulesEnabledQuery.Data> {
    companion object {
        const val OPERATION_ID: String = "c22e5d2bc5a9a223faa5e0d381e55f53b6cd6b57722fc192b8cd5b0ee857e702"
        val OPERATION_DOCUMENT: String
            get() = "query isSmartRulesEnabled(\$data: IsSmartRulesEnabledInput!) { isSmartRulesEnabled(data: \$data) }"
        const val OPERATION_NAME: String = "isSmartRulesEnabled"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Delegates writing the data input to the variables adapter, which receives this whole query.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        IsSmartRulesEnabledQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    override fun adapter(): Adapter<Data> = IsSmartRulesEnabledQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(IsSmartRulesEnabledQuerySelections.__root).build()

    /**
     * The flag is declared as a non-null Boolean, so a parsed Data always carries true or false.
     */
    data class Data(
        val isSmartRulesEnabled: Boolean
    ) : com.apollographql.apollo3.api.Query.Data
}
